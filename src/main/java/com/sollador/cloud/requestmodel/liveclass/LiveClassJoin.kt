/*
 * Request body for joining a live class meeting, serialized to JSON through Gson.
 */
package com.sollador.cloud.requestmodel.liveclass

import com.google.gson.annotations.SerializedName

/**
 * userName is written under the JSON key user_name; the other keys match the property names.
 */
data class LiveClassJoin (

    @SerializedName("email"        ) var email       : String?,
    @SerializedName("meetingId"    ) var meetingId   : String?,
    @SerializedName("user_name"    ) var userName    : String?,
    @SerializedName("password"     ) var password   : String?

)
