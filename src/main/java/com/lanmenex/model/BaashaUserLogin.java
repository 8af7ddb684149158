package com.lanmenex.model;

import f.e.c.z.b;

/**
 * Login request fields. The annotation strings are the keys sent for each field, so renaming a
 * Java field leaves its wire key unchanged. type has no key.
 */
public class BaashaUserLogin extends SolladorCloudBaseRequest{

    @b("login_type")
    public String loginType;

    @b("client_id")
    public String clientId;

    @b("client_secret")
    public String clientSecret;

    @b("grant_type")
    public String grantType;

    @b("email")
    public String email;

    @b("password")
    public String password;

    @b("content_app_id")
    public String contentAppId;

    @b("app_id")
    public String appId;

    @b("access_token")
    public String accessToken;

    @b("refresh_token")
    public String refreshToken;

    @b("id_token")
    public String idToken;

    @b("username")
    public String userName;

    @b("os_type")
    public String osType;

    public String type;
}
