/*
 * Holds a subtopic's marks with an optional nested list of UnitReport items, mapped from JSON by
 * SerializedName keys. It uses the same parcel layout as the topic report: four strings, a flag, a
 * count and the items inline. Because of this, one parent parcel carries the whole tree of topic,
 * subtopics and units.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SubtopicReport(
    @SerializedName("total_marks")
    val totalMarks : String?,
    @SerializedName("earned_marks")
    val earnedMarks : String?,
    @SerializedName("content_id")
    val contentId : String?,
    @SerializedName("subtopic_name")
    val subtopicName : String?,
    @SerializedName("unitReport")
    val unitReport : List<UnitReport>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and items
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<UnitReport>(size).apply {
                // Each item is read by UnitReport's CREATOR straight from this parcel.
                // UnitReport's own write and read order must stay paired, or the items after it
                // will not line up.
                repeat(size) { add(UnitReport.CREATOR.createFromParcel(parcel) as UnitReport) }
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
        parcel.writeString(subtopicName)
        val unitReport = this.unitReport
        if (unitReport != null) {
            // Flag 1 marks a non-null list, even an empty one. Flag 0 makes the reader skip the
            // count and return null.
            parcel.writeInt(1)
            parcel.writeInt(unitReport.size)
            for (item in unitReport) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtopicReport> {
        override fun createFromParcel(parcel: Parcel): SubtopicReport {
            return SubtopicReport(parcel)
        }

        override fun newArray(size: Int): Array<SubtopicReport?> {
            return arrayOfNulls(size)
        }
    }
}
