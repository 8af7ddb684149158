/*
 * Login body posted to the cloud API; Gson writes each public field under its serialized name, and
 * fields left null are omitted unless the Gson instance is set to serialize nulls.
 */
package com.sollador.cloud.requestmodel.user;

import com.google.gson.annotations.SerializedName;
import com.sollador.cloud.SolladorCloudBaseRequest;

public class SolladorAppUserLoginRequest extends SolladorCloudBaseRequest{

    @SerializedName("login_type")
    public String loginType;

    @SerializedName("client_id")
    public String clientId;

    @SerializedName("client_secret")
    public String clientSecret;

    @SerializedName("grant_type")
    public String grantType;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("app_id")
    public String appId;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("id_token")
    public String idToken;

    @SerializedName("username")
    public String userName;

    @SerializedName("os_type")
    public String osType;

    /**
     * Without an annotation, Gson uses the field name itself, type, as the key.
     */
    public String type;
}
