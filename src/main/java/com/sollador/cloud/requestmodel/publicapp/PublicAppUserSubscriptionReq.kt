/*
 * Carries a student's subscription choice as JSON; the property subjectId is written under the
 * plural key subjects_id.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

data class PublicAppUserSubscriptionReq(
    @SerializedName("student_id")
    var studentId: String?,
    @SerializedName("class_id")
    var classId: String?,
    @SerializedName("subjects_id")
    var subjectId: String?,
    @SerializedName("plan_type")
    var planType: String?
)
