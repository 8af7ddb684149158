/*
 * Trial subscription request body adding a content app id and OS type, both strings fixed by the
 * constructor, to the shared base request fields.
 */
package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send trial subscription request
 *
 */

public class SolladorTrailSubscrReq extends SolladorCloudBaseRequest {
    @SerializedName("content_app_id")
    private String contentAppId;

    @SerializedName("os_type")
    private String osType;

    public SolladorTrailSubscrReq(String contentAppId, String osType) {
        this.contentAppId = contentAppId;
        this.osType = osType;
    }
}
