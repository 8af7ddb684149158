/*
 * Holds one live-class video entry parsed by Gson from JSON, and makes it Parcelable so it can be
 * passed between Android components. Gson fills each nullable string from its SerializedName key.
 * writeToParcel flattens the ten strings in declaration order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so Gson matches it to the JSON key "id" by its property
 * name.
 */
data class LiveClassVideoResp(
    var id: String?,

    @SerializedName("content_id")
    var contentId: String?,

    @SerializedName("content_type")
    var contentType: String?,

    @SerializedName("meeting_id")
    var meetingId: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("total_duration")
    var totalDuration: String?,

    @SerializedName("remaining_time")
    var remainingTime: String?,

    @SerializedName("created")
    var created: String?,

    @SerializedName("content")
    var content: String?,

    @SerializedName("mode_name")
    var modeName: String?

    ) : Parcelable {
    /**
     * These reads must follow the exact order that writeToParcel uses. Adding or moving a field on
     * only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.writeString(id)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(meetingId)
        parcel.writeString(description)
        parcel.writeString(totalDuration)
        parcel.writeString(remainingTime)
        parcel.writeString(created)
        parcel.writeString(content)
        parcel.writeString(modeName)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveClassVideoResp> {
        override fun createFromParcel(parcel: Parcel): LiveClassVideoResp {
            return LiveClassVideoResp(parcel)
        }

        override fun newArray(size: Int): Array<LiveClassVideoResp?> {
            return arrayOfNulls(size)
        }
    }
}
