/*
 * Holds one unit's report (its marks, content id, name and nested list of entity reports) as
 * mapped from JSON by Gson, and parcels it for passing between Android components. The four
 * strings go first in fixed order. The list follows in a flag, count, elements layout that
 * writeToParcel produces and readEntityReports consumes, so both sides must change together.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitReport(
    @SerializedName("total_marks")
    val totalMarks: String?,
    @SerializedName("earned_marks")
    val earnedMarks: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("unit_name")
    val unitName: String?,
    @SerializedName("entityReport")
    val entityReport: List<EntityReport>?
) : Parcelable {
    /**
     * readEntityReports must be the last argument because the list follows the four strings in the
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readEntityReports(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalMarks)
        parcel.writeString(earnedMarks)
        parcel.writeString(contentId)
        parcel.writeString(unitName)
        // A two-item list writes 1, then 2, then both entries. A null list writes only 0. An empty
        // list writes 1 then 0, so it reads back as an empty list rather than null.
        val entityReport = this.entityReport
        // Presence flag, then the size, then each element
        if (entityReport != null) {
            parcel.writeInt(1)
            parcel.writeInt(entityReport.size)
            for (item in entityReport) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitReport> {
        override fun createFromParcel(parcel: Parcel): UnitReport {
            return UnitReport(parcel)
        }

        override fun newArray(size: Int): Array<UnitReport?> {
            return arrayOfNulls(size)
        }

        // Reads the list in the layout written by writeToParcel
        private fun readEntityReports(parcel: Parcel): List<EntityReport>? {
            if (parcel.readInt() == 0) {
                return null
            }
            var count = parcel.readInt()
            val list = ArrayList<EntityReport>(count)
            // Each createFromParcel call consumes exactly one entry, so the loop runs count times
            // and leaves the parcel positioned after the list.
            while (count != 0) {
                list.add(EntityReport.CREATOR.createFromParcel(parcel))
                count--
            }
            return list
        }
    }

}
