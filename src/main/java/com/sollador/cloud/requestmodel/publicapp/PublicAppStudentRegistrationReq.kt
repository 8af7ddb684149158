/*
 * Holds a student's registration details as a Gson body; only country_code and reg_purpose get
 * JSON keys that differ from the property names.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

data class PublicAppStudentRegistrationReq(
    var firstname: String?,
    var lastname: String?,
    var username: String?,
    var email: String?,
    var mobile: String?,
    @SerializedName("country_code")
    var countryCode: String?,
    var password: String?,
    @SerializedName("reg_purpose")
    var regPurpose: String?
)
