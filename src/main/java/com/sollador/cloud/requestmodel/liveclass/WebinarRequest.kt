/*
 * Request body naming a webinar by content app, class and batch ids, serialized through Gson.
 */
package com.sollador.cloud.requestmodel.liveclass

import com.google.gson.annotations.SerializedName

data class WebinarRequest (
    @SerializedName("content_app_id" ) var contentAppId : String?,
    @SerializedName("class_id"       ) var classId      : String?,
    @SerializedName("batch_id"       ) var batchId      : String?
)
