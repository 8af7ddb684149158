/*
 * Pairs a content string with an optional list of recorded videos and carries both through an
 * Android Parcel. Each video is written with its own writeToParcel and read back through
 * RecordedVideoContents.CREATOR, so no class name is stored and the item layout must match on both
 * sides.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentEntityContent(
    var content: String?,
    @SerializedName("video") var video: MutableList<RecordedVideoContents>?
) : Parcelable {
    // List is stored as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<RecordedVideoContents>(size)
            repeat(size) {
                // Each call uses exactly the seven strings that one item wrote, leaving the parcel
                // at the start of the next item.
                list.add(RecordedVideoContents.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for the
        // loop.
        val video = video
        if (video != null) {
            parcel.writeInt(1)
            parcel.writeInt(video.size)
            for (item in video) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentEntityContent> {
        override fun createFromParcel(parcel: Parcel): StudentEntityContent {
            return StudentEntityContent(parcel)
        }

        override fun newArray(size: Int): Array<StudentEntityContent?> {
            return arrayOfNulls(size)
        }
    }
}
