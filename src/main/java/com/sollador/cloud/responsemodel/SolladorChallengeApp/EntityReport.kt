/*
 * Carries one entity's marks report as four nullable strings, filled from the JSON keys given by
 * SerializedName. It can be passed between Android components as a Parcelable, and writeToParcel
 * and the Parcel constructor must agree on field order.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EntityReport(
    @SerializedName("total_marks")
    val totalMarks: String?,
    @SerializedName("earned_marks")
    val earnedMarks: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("entity_name")
    val entityName: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them, so adding or moving a
     * field means changing both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalMarks)
        parcel.writeString(earnedMarks)
        parcel.writeString(contentId)
        parcel.writeString(entityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, and newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<EntityReport> {
        override fun createFromParcel(parcel: Parcel): EntityReport {
            return EntityReport(parcel)
        }

        override fun newArray(size: Int): Array<EntityReport?> {
            return arrayOfNulls(size)
        }
    }
}
