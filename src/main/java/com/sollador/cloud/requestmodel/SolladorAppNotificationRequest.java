/*
 * Request body registering a notification token together with app id, referral code and content
 * app id, on top of the shared base request fields. All four are fixed by the constructor and have
 * no accessors.
 */
package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send the notification token registration request
 */
public class SolladorAppNotificationRequest extends SolladorCloudBaseRequest {

    @SerializedName("fc_token")
    private String fcToken;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("content_app_id")
    private String contentAppId;


    public SolladorAppNotificationRequest(String fcToken, String appId, String referralCode, String contentAppId) {
        this.fcToken = fcToken;
        this.appId = appId;
        this.referralCode = referralCode;
        this.contentAppId = contentAppId;
    }
}
