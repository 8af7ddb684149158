package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send request of basket coinplan
 *
 */

public class BaashaChooseCoinPlanReq extends SolladorCloudBaseRequest {

    /**
     * The SerializedName annotation sets the JSON key each field is serialised under.
     */
    @SerializedName("app_id")
    public String appId;

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("addon_ref_id")
    public String addonRefId;

    /**
     * Serialised as a number here, while other payment requests send os_type as a string.
     */
    @SerializedName("os_type")
    public int osType;
}
