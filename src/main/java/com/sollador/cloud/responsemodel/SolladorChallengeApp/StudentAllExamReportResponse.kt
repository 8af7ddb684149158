/*
 * Holds one quiz record's two ids, its name and its marks as five nullable strings, mapped from
 * JSON keys by SerializedName. The parcel methods copy the five strings in a fixed order, so
 * Android can pass the object between components.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentAllExamReportResponse(
    @SerializedName("quiz_record_id")
    val quizRecordId: String?,
    @SerializedName("quiz_id")
    val quizId: String?,
    @SerializedName("quiz_name")
    val quizName: String?,
    @SerializedName("total_marks")
    val totalMarks: String?,
    @SerializedName("earned_marks")
    val earnedMarks: String?
) : Parcelable {
    /**
     * The order must match writeToParcel: record id, quiz id, name, total marks, earned marks.
     * readString gives back null where null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quizRecordId)
        parcel.writeString(quizId)
        parcel.writeString(quizName)
        parcel.writeString(totalMarks)
        parcel.writeString(earnedMarks)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentAllExamReportResponse> {
        override fun createFromParcel(parcel: Parcel): StudentAllExamReportResponse {
            return StudentAllExamReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<StudentAllExamReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
