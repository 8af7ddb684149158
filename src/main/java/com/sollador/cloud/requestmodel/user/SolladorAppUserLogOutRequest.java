package com.sollador.cloud.requestmodel.user;

import com.google.gson.annotations.SerializedName;
import com.sollador.cloud.SolladorCloudBaseRequest;

/**
 * Logout body: the app id the registration returned.
 */
public class SolladorAppUserLogOutRequest extends SolladorCloudBaseRequest {

    /**
     * Private with only a setter. Gson reads the field by reflection, so the key is still sent.
     */
    @SerializedName("app_id")
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
