/*
 * Pairs a meeting id with an end-time string under snake_case JSON keys.
 */
package com.sollador.cloud.requestmodel.recordedclasses

import com.google.gson.annotations.SerializedName

data class ContentRecordEndTime(
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("meeting_id")
    var meetingId: String?
)
