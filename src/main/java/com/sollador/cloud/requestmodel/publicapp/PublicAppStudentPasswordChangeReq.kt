/*
 * Request body that changes a public app student's password, sending the new value and its
 * confirmation.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

/**
 * Only studentId is renamed, to student_id.
 */
data class PublicAppStudentPasswordChangeReq (
    @SerializedName("student_id" ) var studentId: String?,
    var password  : String?,
    var confirmpassword  : String?
)
