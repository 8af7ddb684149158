package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

public class SolladorAppStudentQuestionRequest {

    public int voice;

    public int type;

    public int cid;

    @b("tid")
    public int tid;

    public int writing;

    /**
     * An int here, while most other requests send content_app_id as a string.
     */
    @b("content_app_id")
    public int contentAppId;

    public String langcode;
}
