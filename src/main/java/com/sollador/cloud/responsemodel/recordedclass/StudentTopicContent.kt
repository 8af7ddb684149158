/*
 * Holds one topic entry: its content text, the id Gson maps from "content_id", and an optional
 * list of recorded videos. It can be written to and rebuilt from an Android Parcel. The creator
 * consumes fields in exactly the order writeToParcel emits them, so the two must change together.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentTopicContent(
    var content: String?,
    @SerializedName("content_id")
    var contentId: String?,
    var video: List<RecordedVideoContents>?
) : Parcelable {
    // The video list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The two strings go first, so the creator's first two readString calls pick them up
        // before the video flag.
        parcel.writeString(content)
        parcel.writeString(contentId)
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

    companion object CREATOR : Parcelable.Creator<StudentTopicContent> {
        override fun createFromParcel(parcel: Parcel): StudentTopicContent {
            return StudentTopicContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<RecordedVideoContents>().apply {
                    for (i in 1..parcel.readInt())
                        add(RecordedVideoContents.createFromParcel(parcel))
                } else
                    null
            )
        }

        override fun newArray(size: Int): Array<StudentTopicContent?> {
            return arrayOfNulls(size)
        }
    }
}
