/*
 * Holds one content entry with its topic and subtopic video counts, parsed by Gson and parcelled
 * for passing between Android components.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The counts are nullable Strings rather than numbers.
 */
data class SolladorContentVideoResponse(var id: String?,
                                       @SerializedName("content")
                                       var content: String?,
                                       @SerializedName("topic_video_count")
                                       var topicVideoCount: String?,
                                       @SerializedName("subtopic_video_count")
                                       var subtopicVideoCount: String?) :
    Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them: id, content,
     * topicVideoCount, subtopicVideoCount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(topicVideoCount)
        parcel.writeString(subtopicVideoCount)
    }

    /**
     * CREATOR is the static entry point Android uses to rebuild instances, and newArray returns an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<SolladorContentVideoResponse> {
        override fun createFromParcel(parcel: Parcel): SolladorContentVideoResponse {
            return SolladorContentVideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<SolladorContentVideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
