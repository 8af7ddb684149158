/*
 * Carries one topic's progress figures (its id, name, total mark and awarded mark) as nullable
 * strings mapped from JSON by Gson, and copies them into and out of an Android Parcel.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicWiseProgressResponse(
    @SerializedName("topic_id")
    val topicId: String?,
    @SerializedName("topic_name")
    val topicName: String?,
    @SerializedName("total_mark")
    val totalMark: String?,
    @SerializedName("awarded_mark")
    val awardedMark: String?
) : Parcelable {
    /**
     * The order must match writeToParcel: topicId, topicName, totalMark, then awardedMark. A
     * string written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(totalMark)
        parcel.writeString(awardedMark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this companion by the name CREATOR to rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<TopicWiseProgressResponse> {
        override fun createFromParcel(parcel: Parcel): TopicWiseProgressResponse {
            return TopicWiseProgressResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopicWiseProgressResponse?> {
            return arrayOfNulls(size)
        }
    }

}
