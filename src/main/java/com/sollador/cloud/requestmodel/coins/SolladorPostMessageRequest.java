package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

public class SolladorPostMessageRequest extends SolladorCloudBaseRequest {
    @b("capp_id")
    public String cappId;
    /**
     * message and type have no annotation and are serialized under their Java names.
     */
    public String message;
    @b("receiver_id")
    public String receiverId;
    public String type;
}
