/*
 * Carries one subtopic's progress figures (its id, name, total mark and awarded mark) as nullable
 * strings that Gson fills from the annotated JSON keys. It moves them through an Android Parcel so
 * they can be passed between components.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubtopicWiseProgressResponse(
    @SerializedName("subtopic_id")
    val subtopicId: String?,
    @SerializedName("subtopic_name")
    val subtopicName: String?,
    @SerializedName("total_mark")
    val totalMark: String?,
    @SerializedName("awarded_mark")
    val awardedMark: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Swapping either side
     * silently shifts values into the wrong fields, and a null written string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtopicId)
        parcel.writeString(subtopicName)
        parcel.writeString(totalMark)
        parcel.writeString(awardedMark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtopicWiseProgressResponse> {
        override fun createFromParcel(parcel: Parcel): SubtopicWiseProgressResponse {
            return SubtopicWiseProgressResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubtopicWiseProgressResponse?> {
            return arrayOfNulls(size)
        }
    }

}
