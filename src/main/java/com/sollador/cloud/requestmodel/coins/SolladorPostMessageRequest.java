/*
 * Adds a message, its type, a receiver id and a capp_id key to the inherited base request fields.
 */
package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

public class SolladorPostMessageRequest extends SolladorCloudBaseRequest {
    @SerializedName("capp_id")
    public String cappId;
    public String message;
    @SerializedName("receiver_id")
    public String receiverId;
    public String type;
}
