/*
 * Follows the same pattern for question media: Gson fills four nullable strings from
 * question_media keys, and the Parcelable methods write and read them in one fixed order.
 */
package com.sollador.cloud.responsemodel.assignedtask

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolladorQuestionMedia (
        @SerializedName("question_media_id") val questionMediaId:String?,
        @SerializedName("question_media") val questionMedia: String?,
        @SerializedName("question_media_name") val questionMediaName: String?,
        @SerializedName("question_media_description") val questionMediaDescription: String?
) : Parcelable {
    /**
     * The order must match writeToParcel, since Parcel values carry no names, and swapping two
     * reads would silently swap those values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionMediaId)
        parcel.writeString(questionMedia)
        parcel.writeString(questionMediaName)
        parcel.writeString(questionMediaDescription)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolladorQuestionMedia> {
        override fun createFromParcel(parcel: Parcel): SolladorQuestionMedia {
            return SolladorQuestionMedia(parcel)
        }

        override fun newArray(size: Int): Array<SolladorQuestionMedia?> {
            return arrayOfNulls(size)
        }
    }
}
