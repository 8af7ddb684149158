package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

public class SolladorCoinsPracticeReq extends SolladorCloudBaseRequest {
    @b("add_on_type")
    public String addOnType;
    /**
     * The key is "cid" with no underscore, while the next field uses "c_type".
     */
    @b("cid")
    public String cId;
    @b("c_type")
    public String cType;
    @b("content_app_id")
    public String contentAppId;
    /**
     * enterprise and message have no annotation and are sent under their Java names. The other
     * fields map to explicit keys such as "cid" and "langcode".
     */
    public String enterprise;
    @b("langcode")
    public String langCode;
    public String message;
    @b("message_type")
    public String messageType;
    @b("practice_type")
    public String practiceType;
    @b("receipt_user_id")
    public String receiptUserId;
    @b("type")
    public String type;
}
