/*
 * Gson target for two strings: fcToken comes from the key fc_token, and referral comes from the
 * JSON key of the same name. Both have plain getters and setters.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppNotificationResponse {

    private String referral;
    @SerializedName("fc_token")
    private String fcToken;

    public String getFcToken() {
        return fcToken;
    }

    public void setFcToken(String fcToken) {
        this.fcToken = fcToken;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }
}
