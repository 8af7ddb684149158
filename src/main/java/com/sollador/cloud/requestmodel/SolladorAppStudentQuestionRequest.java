/*
 * Request body of int fields and a language code; contentAppId is an int here, but a string in the
 * other request models.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppStudentQuestionRequest {

    public int voice;

    public int type;

    public int cid;

    @SerializedName("tid")
    public int tid;

    public int writing;

    @SerializedName("content_app_id")
    public int contentAppId;

    public String langcode;
}
