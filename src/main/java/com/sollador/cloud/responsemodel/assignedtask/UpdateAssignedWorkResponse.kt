/*
 * Wraps the media_id that Gson reads from an update response body.
 */
package com.sollador.cloud.responsemodel.assignedtask

import com.google.gson.annotations.SerializedName

data class UpdateAssignedWorkResponse (
        @SerializedName("media_id")
        var mediaId: String?
)
