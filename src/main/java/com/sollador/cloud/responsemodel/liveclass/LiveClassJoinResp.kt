/*
 * Holds the token string that Gson reads from a live-class join response.
 */
package com.sollador.cloud.responsemodel.liveclass

import com.google.gson.annotations.SerializedName

data class LiveClassJoinResp(
    @field:SerializedName("token")
    val token : String?
)
