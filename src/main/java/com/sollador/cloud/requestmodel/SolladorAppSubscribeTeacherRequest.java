package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send teacher subscrition request
 *
 */

public class SolladorAppSubscribeTeacherRequest {

    /**
     * All three IDs are sent as strings.
     */
    @SerializedName("teacher_id")
    public String teacherId;

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("language_pair_id")
    public String languagePairId;
}
