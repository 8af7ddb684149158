/*
 * Bundles media, student, content and meeting ids with a content type and a start time as JSON;
 * every field is a nullable String, and meeting_id also appears in the end-time body.
 */
package com.sollador.cloud.requestmodel.recordedclasses

import com.google.gson.annotations.SerializedName

data class ContentRecordStartTime(
    @SerializedName("media_id")
    var mediaId: String?,
    @SerializedName("student_id")
    var studentId: String?,
    @SerializedName("content_id")
    var contentId: String?,
    @SerializedName("content_type")
    var contentType: String?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("meeting_id")
    var meetingId: String?
)
