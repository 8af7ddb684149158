/*
 * Holds a user registration request as mutable, nullable string fields, with Gson annotations that
 * set how they are named in JSON.
 */
package com.sollador.cloud.requestmodel.SolladorChallengeApp

import com.google.gson.annotations.SerializedName

data class UserRegistrationReq
    (
        var registration: String?,
        var firstname: String?,
        var lastname: String?,
        var username: String?,
        var email: String?,
        var mobile: String?,
        @SerializedName("country_code")
        var countryCode: String?,
        var region: String?,
        var native: String?,
        var pincode: String?,
        var addressline1: String?,
        var addressline2: String?,
        var roll_no: String?,
        var password: String?,
        @SerializedName("confirm_password")
        var confirmPassword: String?,
        @SerializedName("content_app_id")
        var contentAppId: String?,
        @SerializedName("school_name")
        var schoolName: String?,
        @SerializedName("parent_name")
        var parentName: String?,
        @SerializedName("parent_mobile")
        var parentMobile: String?,
        @SerializedName("parent_email")
        var parentEmail: String?,
        @SerializedName("distributer_name")
        var distributerName: String?,
        @SerializedName("distributer_mobile")
        var distributerMobile: String?,
        @SerializedName("distributer_email")
        var distributerEmail: String?
)
