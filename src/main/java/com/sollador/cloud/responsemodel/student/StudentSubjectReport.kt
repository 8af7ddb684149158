/*
 * Carries one student's report (contact details, last login, overall progress and a per-subject
 * list) as Gson fills it from JSON, and lets Android pass it between components through a Parcel.
 * A Parcel stores values without names, so writeToParcel and the Parcel constructor must keep the
 * same field order. The subject list is written inline, with each SubjectReports adding its own
 * three strings, so both ends must also agree on that layout.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentSubjectReport(
    var id: String?,
    var username: String?,
    var firstname: String?,
    var email: String?,
    @SerializedName("content_app_id")
    var content_app_id: String?,
    var mobile: String?,
    @SerializedName("last_login")
    var last_login: String?,
    @SerializedName("overall_progress")
    var overall_progress: String?,
    @SerializedName("course")
    var course: String?,
    @SerializedName("class_name")
    var class_name: String?,
    @SerializedName("subjects")
    var subjects: MutableList<SubjectReports>?,
) : Parcelable {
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
        parcel.readString(),
        // A non-zero flag marks a present list, followed by its size and the items
        if (parcel.readInt() != 0) {
            // MutableList runs the lambda once per index, in order, so each call consumes one
            // item's strings; a size of 2 reads six more strings.
            MutableList(parcel.readInt()) { SubjectReports.createFromParcel(parcel) }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(firstname)
        parcel.writeString(email)
        parcel.writeString(content_app_id)
        parcel.writeString(mobile)
        parcel.writeString(last_login)
        parcel.writeString(overall_progress)
        parcel.writeString(course)
        parcel.writeString(class_name)
        // The local copy allows a smart cast, because a var property could change between the null
        // check and its use.
        val subjects = subjects
        if (subjects != null) {
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(subjects.size)
            for (subject in subjects) {
                subject.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentSubjectReport> {
        override fun createFromParcel(parcel: Parcel): StudentSubjectReport {
            return StudentSubjectReport(parcel)
        }

        override fun newArray(size: Int): Array<StudentSubjectReport?> {
            return arrayOfNulls(size)
        }
    }
}
