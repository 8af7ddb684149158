/*
 * The request body for user signup, whose public fields Gson writes under the given JSON keys.
 * mobile has no @SerializedName, so its key is the field name mobile.
 */
package com.sollador.cloud.requestmodel.user;

import com.google.gson.annotations.SerializedName;

public class SolladorAppUserSignupRequest {
    @SerializedName("username")
    public String userName;

    @SerializedName("email")
    public String email;

    public String mobile;

    @SerializedName("password")
    public String password;

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("app_id")
    public String appId;

    @SerializedName("country_code")
    public String countryCode;

}
