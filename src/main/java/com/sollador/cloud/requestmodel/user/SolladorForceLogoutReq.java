/*
 * Request body set only through its constructor, pairing a content app id sent as capp_id with a
 * user name sent as username.
 */
package com.sollador.cloud.requestmodel.user;

import com.google.gson.annotations.SerializedName;

public class SolladorForceLogoutReq {

    @SerializedName("capp_id")
    private String contentAppId;
    @SerializedName("username")
    private String userName;

    public SolladorForceLogoutReq(String ContentAppId, String userName) {
        this.contentAppId = ContentAppId;
        this.userName = userName;
    }
}
