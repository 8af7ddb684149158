package com.sollador.cloud.requestmodel.user;

import f.e.c.z.b;

/**
 * Request body whose Java field contentAppId is sent under the key "capp_id", not
 * "content_app_id".
 */
public class SolladorForceLogoutReq {

    @b("capp_id")
    private String contentAppId;
    @b("username")
    private String userName;

    public SolladorForceLogoutReq(String ContentAppId, String userName) {
        this.contentAppId = ContentAppId;
        this.userName = userName;
    }
}
