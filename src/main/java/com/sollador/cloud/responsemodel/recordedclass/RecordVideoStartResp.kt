/*
 * Holds the reply to starting a recorded video, filled by Gson and passed between Android
 * components as a Parcel. The three strings are written and read in one order: id, remaining time,
 * then meeting id.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecordVideoStartResp(
    var id: String?,
    @SerializedName("remaining_time") var remainingTime: String,
    @SerializedName("meeting_id") var meetingId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(remainingTime)
        parcel.writeString(meetingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordVideoStartResp> {
        override fun createFromParcel(parcel: Parcel): RecordVideoStartResp {
            return RecordVideoStartResp(parcel)
        }

        override fun newArray(size: Int): Array<RecordVideoStartResp?> {
            return arrayOfNulls(size)
        }
    }
}
