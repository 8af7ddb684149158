/*
 * Holds a sub-topic's content text, its content_id and an optional list of recorded videos, and
 * moves them between Gson-parsed JSON and Android parcels. The unannotated video list takes the
 * JSON key video. Parcel order is content, contentId, then the list block, and the constructor
 * must read in that same order.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentSubTopicContent(
    var content: String?,
    @SerializedName("content_id") var contentId: String?,
    var video: MutableList<RecordedVideoContents>?
) : Parcelable {
    // List is stored as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<RecordedVideoContents>(size)
            repeat(size) {
                // Items are read directly through the known CREATOR, which matches the form
                // without class names that writeToParcel produces below.
                list.add(RecordedVideoContents.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contentId)
        val video = video
        if (video != null) {
            parcel.writeInt(1)
            // Three videos write 1, 3, then three runs of seven strings; a null list writes only
            // 0.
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

    companion object CREATOR : Parcelable.Creator<StudentSubTopicContent> {
        override fun createFromParcel(parcel: Parcel): StudentSubTopicContent {
            return StudentSubTopicContent(parcel)
        }

        override fun newArray(size: Int): Array<StudentSubTopicContent?> {
            return arrayOfNulls(size)
        }
    }
}
