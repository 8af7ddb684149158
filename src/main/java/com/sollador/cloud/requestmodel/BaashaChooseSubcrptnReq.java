/*
 * Subscription choice request adding app, content app, reference and OS type to the base request.
 */
package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send request of a chosen subscription
 *
 */

public class BaashaChooseSubcrptnReq extends SolladorCloudBaseRequest {

    @SerializedName("app_id")
    public String appId;

    @SerializedName("content_app_id")
    public String contentAppId;

    /**
     * Gson writes this as subscription_reference but also reads addon_ref_id into it when
     * deserializing.
     */
    @SerializedName(value = "subscription_reference", alternate = "addon_ref_id")
    public String subscriptionReference;

    @SerializedName("os_type")
    public int osType;
}
