/*
 * Carries one scheduled live class, filled by Gson from JSON and passed between Android components
 * as a Parcelable. Gson fills the primary constructor's properties by their serialized names.
 * Several names accept an alternate key, so two JSON shapes map onto the same fields. For
 * parcelling, writeToParcel writes all 19 properties as strings, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Any property added to the class must
 * go at the same position in both lists.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, mutable Strings, and times, ids and counts are kept as raw text.
 * For a key with an alternate, Gson reads either name but writes only the first. If both appear,
 * the last one in the JSON wins.
 */
data class LiveClassSheduleResp(var id: String?,
                                @SerializedName("content_app_id")
                                var contentAppId: String?,
                                @SerializedName("teacher_id")
                                var teacherId: String?,
                                @SerializedName("class_id")
                                var classId: String?,
                                @SerializedName("division_id")
                                var divisionId: String?,
                                @SerializedName("course_code")
                                var courseCode: String?,
                                @SerializedName("name")
                                var name: String?,
                                @SerializedName("description")
                                var description: String?,
                                @SerializedName(value = "timeopen", alternate = arrayOf("starting"))
                                var timeopen: String?,
                                @SerializedName(value = "timeclose", alternate = arrayOf("ending"))
                                var timeclose: String?,
                                @SerializedName("meetingId")
                                var meetingId: String?,
                                @SerializedName("passivePassword")
                                var passivePassword: String?,
                                @SerializedName("created")
                                var created: String?,
                                @SerializedName("teacher_username")
                                var teacherUsername: String?,
                                @SerializedName(value = "teacher_first_name", alternate = arrayOf("faculty"))
                                var teacherFirstName: String?,
                                @SerializedName("teacher_last_name")
                                var teacherLastName: String?,
                                @SerializedName("division_name")
                                var divisionName: String?,
                                @SerializedName(value = "subject", alternate = arrayOf("title"))
                                var subjectName: String?,
                                @SerializedName("vimeo_id")
                                var vimeoId: String?) :
    Parcelable {
    // Reads strings by position, so the nth read fills the nth constructor parameter, and a null
    // written by writeToParcel comes back as null.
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

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This order is the contract with the Parcel constructor: swapping two lines would silently
    // move values between fields, for example timeopen into timeclose.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentAppId)
        parcel.writeString(teacherId)
        parcel.writeString(classId)
        parcel.writeString(divisionId)
        parcel.writeString(courseCode)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(timeopen)
        parcel.writeString(timeclose)
        parcel.writeString(meetingId)
        parcel.writeString(passivePassword)
        parcel.writeString(created)
        parcel.writeString(teacherUsername)
        parcel.writeString(teacherFirstName)
        parcel.writeString(teacherLastName)
        parcel.writeString(divisionName)
        parcel.writeString(subjectName)
        parcel.writeString(vimeoId)
    }

    // Android looks up a static CREATOR to rebuild the object, and the Kotlin companion named
    // CREATOR supplies it.
    companion object CREATOR : Parcelable.Creator<LiveClassSheduleResp> {
        override fun createFromParcel(parcel: Parcel): LiveClassSheduleResp {
            return LiveClassSheduleResp(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LiveClassSheduleResp?> {
            return arrayOfNulls(size)
        }
    }
}
