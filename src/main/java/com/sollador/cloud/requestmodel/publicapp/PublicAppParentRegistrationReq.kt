/*
 * Request body for registering a parent in the public app, linked to a student by id.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

/**
 * Only studentId is renamed, to student_id; the other JSON keys follow the property names.
 */
data class PublicAppParentRegistrationReq (
    var firstname  : String?,
    var lastname   : String?,
    var username   : String?,
    var email      : String?,
    var mobile     : String?,
    @SerializedName("student_id")var studentId: String?,
    var password   : String?

)
