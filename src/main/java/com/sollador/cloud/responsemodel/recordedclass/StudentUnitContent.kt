/*
 * Holds one unit entry: its content text, the id Gson maps from "content_id", and an optional list
 * of recorded videos. It can be written to and rebuilt from an Android Parcel. The writer and the
 * creator walk the fields in the same fixed order, so a field added to one must be added to the
 * other at the same position.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentUnitContent(
    var content: String?,
    @SerializedName("content_id")
    var contentId: String?,
    var video: List<RecordedVideoContents>?
) : Parcelable {
    // The video list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contentId)
        // Example: three videos write 1, 3, then the three items. A null list writes only 0, and
        // the creator then returns null for video.
        if (video != null) {
            parcel.writeInt(1)
            parcel.writeInt(video!!.size)
            video!!.forEach { it.writeToParcel(parcel, 0) }
        } else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentUnitContent> {
        override fun createFromParcel(parcel: Parcel): StudentUnitContent {
            return StudentUnitContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<RecordedVideoContents>().apply {
                    for (i in 1..parcel.readInt())
                        add(RecordedVideoContents.createFromParcel(parcel))
                } else
                    null
            )
        }

        override fun newArray(size: Int): Array<StudentUnitContent?> {
            return arrayOfNulls(size)
        }
    }
}
