/*
 * Adds practice and messaging keys to those inherited from SolladorCloudBaseRequest, and Gson
 * writes both sets into the same JSON object.
 */
package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

public class SolladorCoinsPracticeReq extends SolladorCloudBaseRequest {
    /**
     * Gson rejects a class whose hierarchy maps two fields to the same key, so a new key here must
     * not repeat one the base class uses.
     */
    @SerializedName("add_on_type")
    public String addOnType;
    @SerializedName("cid")
    public String cId;
    @SerializedName("c_type")
    public String cType;
    @SerializedName("content_app_id")
    public String contentAppId;
    public String enterprise;
    @SerializedName("langcode")
    public String langCode;
    public String message;
    @SerializedName("message_type")
    public String messageType;
    @SerializedName("practice_type")
    public String practiceType;
    @SerializedName("receipt_user_id")
    public String receiptUserId;
    @SerializedName("type")
    public String type;
}
