package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send teacher subscrition request
 *
 */

public class SolladorAppSubscribeTeacherRequest {

    /**
     * All three IDs are sent as strings.
     */
    @b("teacher_id")
    public String teacherId;

    @b("content_app_id")
    public String contentAppId;

    @b("language_pair_id")
    public String languagePairId;
}
