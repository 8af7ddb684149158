/*
 * Holds one media entry attached to a student's answer, filled by Gson from the JSON keys in its
 * SerializedName annotations. It is also a Parcelable that AssignedTaskResponse writes and reads,
 * item by item, inside its answerMedia list.
 */
package com.sollador.cloud.responsemodel.assignedtask

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolladorAnswerMedia(
    @SerializedName("answer_media_id")
    val answerMediaId: String?,
    @SerializedName("answer_media")
    val answerMedia: String?,
    @SerializedName("answer_media_name")
    val answerMediaName: String?,
    @SerializedName("answer_media_description")
    val answerMediaDescription: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them, so every field gets back
     * its own value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes only four strings with no header of its own. The enclosing list's size tells the
     * reader how many of these to expect.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerMediaId)
        parcel.writeString(answerMedia)
        parcel.writeString(answerMediaName)
        parcel.writeString(answerMediaDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * AssignedTaskResponse passes this CREATOR to its list reader to rebuild each answer media
     * item.
     */
    companion object CREATOR : Parcelable.Creator<SolladorAnswerMedia> {
        override fun createFromParcel(parcel: Parcel): SolladorAnswerMedia {
            return SolladorAnswerMedia(parcel)
        }

        override fun newArray(size: Int): Array<SolladorAnswerMedia?> {
            return arrayOfNulls(size)
        }
    }
}
