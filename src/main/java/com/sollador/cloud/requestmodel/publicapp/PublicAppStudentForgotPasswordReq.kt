/*
 * Request body for a public app student's forgotten password, carrying a mobile number and the
 * requested username.
 */
package com.sollador.cloud.requestmodel.publicapp

import com.google.gson.annotations.SerializedName

data class PublicAppStudentForgotPasswordReq (

    @SerializedName("mobile_no"        ) var mobileNo        : String?,
    @SerializedName("request_username" ) var requestUserName : String?

)
