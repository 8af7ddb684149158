/*
 * Request body naming app, content app, subscription reference and OS type, all fixed by the
 * constructor. os_type goes out as a string here, while BaashaChooseSubcrptnReq sends it as an
 * int.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

public class SolladorRazorPaymentReq {

    @SerializedName("app_id")
    private String appId;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("subscription_reference")
    private String subscriptionReference;
    @SerializedName("os_type")
    private String osType;

    public SolladorRazorPaymentReq(String appId, String contentAppId, String subscriptionReference, String osType) {

        this.appId = appId;
        this.contentAppId = contentAppId;
        this.subscriptionReference = subscriptionReference;
        this.osType = osType;
    }
}
