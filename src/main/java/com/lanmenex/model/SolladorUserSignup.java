package com.lanmenex.model;

import f.e.c.z.b;

/**
 * Signup payload. mobile has no annotation key.
 */
public class SolladorUserSignup {
    @b("username")
    public String userName;

    @b("email")
    public String email;

    public String mobile;

    @b("password")
    public String password;

    @b("content_app_id")
    public String contentAppId;

    @b("app_id")
    public String appId;

    @b("country_code")
    public String countryCode;

}
