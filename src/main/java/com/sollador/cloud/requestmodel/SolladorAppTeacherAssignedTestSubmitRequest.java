package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send teacher assigned test submission request.
 *
 */

public class SolladorAppTeacherAssignedTestSubmitRequest {

    /**
     * The three IDs are ints, but contentAppId is sent as a string.
     */
    @b("test_assign_id")
    public int testAssignId;

    @b("media_type")
    public int mediaType;

    @b("content_id")
    public int contentId;

    @b("test_media_id")
    public int testMediaId;

    @b("content_app_id")
    public String contentAppId;


}
