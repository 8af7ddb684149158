/*
 * Holds an email and content app id fixed by the constructor, with no accessors; email is sent
 * under its own field name.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send forgot password request
 *
 */

public class SolladorAppForgotPasswordRequest {
    private String email;

    @SerializedName("content_app_id")
    private String contentAppId;

    public SolladorAppForgotPasswordRequest(String email,String contentAppId) {
        this.email = email;
        this.contentAppId = contentAppId;
    }
}
