/*
 * Describes one recorded video entry, parsed by Gson and carried in an Android Parcel as seven
 * nullable strings. Properties without SerializedName take JSON keys equal to their own names,
 * such as contentId. The Parcel constructor reads the strings in exactly the order writeToParcel
 * writes them, so adding or moving a field means changing both together.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecordedVideoContents(
    @SerializedName("video_id") var videoId: String?,
    var name: String?,
    var contentId: String?,
    var contentType: String?,
    var meetingId: String?,
    @SerializedName("total_duration") var totalDuration: String?,
    @SerializedName("remaining_time") var remainingTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(name)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(meetingId)
        parcel.writeString(totalDuration)
        parcel.writeString(remainingTime)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordedVideoContents> {
        override fun createFromParcel(parcel: Parcel): RecordedVideoContents {
            return RecordedVideoContents(parcel)
        }

        /**
         * Lets the platform build typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<RecordedVideoContents?> {
            return arrayOfNulls(size)
        }
    }
}
