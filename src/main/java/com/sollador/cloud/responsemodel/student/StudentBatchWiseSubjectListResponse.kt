/*
 * Carries one subject of a student's batch, with its course code and its teacher's user and full
 * name, mapped from JSON keys by Gson. It is Parcelable so it can go into an Intent or Bundle. The
 * six strings are written and read back in declaration order, and CREATOR is the object Android
 * uses to rebuild instances.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentBatchWiseSubjectListResponse(

    @SerializedName("subject_id")
    val subjectId: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("course_code")
    val courseCode: String?,
    @SerializedName("teacher_user_name")
    val teacherUsername: String?,
    @SerializedName("teacher_first_name")
    val teacherFirstname: String?,
    @SerializedName("teacher_last_name")
    val teacherLastname: String?

) : Parcelable {
    /**
     * Each read mirrors writeToParcel line by line, so the order must stay the same. A null string
     * written there comes back here as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subject)
        parcel.writeString(courseCode)
        parcel.writeString(teacherUsername)
        parcel.writeString(teacherFirstname)
        parcel.writeString(teacherLastname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<StudentBatchWiseSubjectListResponse> {
        override fun createFromParcel(parcel: Parcel): StudentBatchWiseSubjectListResponse {
            return StudentBatchWiseSubjectListResponse(parcel)
        }

        override fun newArray(size: Int): Array<StudentBatchWiseSubjectListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
