/*
 * Holds a topic's marks report with a nested list of subtopic reports, mapped from JSON by
 * SerializedName keys. Parceling writes four strings, then the list as a presence flag, a count
 * and each SubtopicReport written inline. The Parcel constructor reads them back in that order.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StudentSpecificExamReportResponse(
    @SerializedName("total_marks")
    val totalMarks : String?,
    @SerializedName("earned_marks")
    val earnedMarks : String?,
    @SerializedName("content_id")
    val contentId : String?,
    @SerializedName("topic_name")
    val topicName : String?,
    @SerializedName("subtopicReport")
    val subtopicReport : List<SubtopicReport>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and items
        if (parcel.readInt() != 0) {
            // The count sets how many items are read. For example, a size of 3 makes three
            // createFromParcel calls, and each one takes an item's strings and its own nested unit
            // list.
            val size = parcel.readInt()
            ArrayList<SubtopicReport>(size).apply {
                repeat(size) { add(SubtopicReport.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalMarks)
        parcel.writeString(earnedMarks)
        parcel.writeString(contentId)
        parcel.writeString(topicName)
        val subtopicReport = this.subtopicReport
        if (subtopicReport != null) {
            parcel.writeInt(1)
            parcel.writeInt(subtopicReport.size)
            for (item in subtopicReport) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            // A null list writes only flag 0 and comes back as null. An empty list writes 1 then 0
            // and comes back as an empty list.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentSpecificExamReportResponse> {
        override fun createFromParcel(parcel: Parcel): StudentSpecificExamReportResponse {
            return StudentSpecificExamReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<StudentSpecificExamReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
