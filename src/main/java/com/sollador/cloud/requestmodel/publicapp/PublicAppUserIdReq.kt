/*
 * Wraps a single nullable student id, sent under the JSON key student_id.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

data class PublicAppUserIdReq(
    @SerializedName("student_id")
    var studentId: String?
)
