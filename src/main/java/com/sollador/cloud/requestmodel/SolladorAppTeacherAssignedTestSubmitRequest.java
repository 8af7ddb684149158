/*
 * Request body for submitting a teacher-assigned test, naming the assignment, media type, content
 * and test media by int ids and the content app by string.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send teacher assigned test submission request.
 *
 */

public class SolladorAppTeacherAssignedTestSubmitRequest {

    @SerializedName("test_assign_id")
    public int testAssignId;

    @SerializedName("media_type")
    public int mediaType;

    @SerializedName("content_id")
    public int contentId;

    @SerializedName("test_media_id")
    public int testMediaId;

    @SerializedName("content_app_id")
    public String contentAppId;


}
