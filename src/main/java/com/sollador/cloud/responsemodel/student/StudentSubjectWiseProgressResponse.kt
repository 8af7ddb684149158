/*
 * Holds one subject's progress for a mode, as Gson fills it from JSON, and carries it through a
 * Parcel as four strings. The JSON key course_code is stored in contentAppId.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentSubjectWiseProgressResponse(
    var mode: String?,
    @SerializedName("subject_name")
    var subjectName: String?,
    @SerializedName("course_code")
    var contentAppId: String?,
    var progress: String?,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: mode, subjectName, contentAppId, progress.
     * Reordering either side shifts every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(subjectName)
        parcel.writeString(contentAppId)
        parcel.writeString(progress)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StudentSubjectWiseProgressResponse> {
        override fun createFromParcel(parcel: Parcel): StudentSubjectWiseProgressResponse {
            return StudentSubjectWiseProgressResponse(parcel)
        }

        override fun newArray(size: Int): Array<StudentSubjectWiseProgressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
