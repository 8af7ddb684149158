package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

public class SolladorAppLanguagePairRequest {
    /**
     * source and destination have no annotation, so they are sent under their field names.
     */
    public String source;
    public String destination;

    @b("content_app_id")
    public String contentAppId;
}
