/*
 * Carries one unit's progress figures (its id, name, total mark and awarded mark) as nullable
 * strings mapped from JSON by Gson, and writes and reads them through an Android Parcel.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitWiseProgressResponse(
    @SerializedName("unit_id")
    val unitId: String?,
    @SerializedName("unit_name")
    val unitName: String?,
    @SerializedName("total_mark")
    val totalMark: String?,
    @SerializedName("awarded_mark")
    val awardedMark: String?
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes, with unitId first and awardedMark last. Null
     * strings survive the round trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(totalMark)
        parcel.writeString(awardedMark)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitWiseProgressResponse> {
        override fun createFromParcel(parcel: Parcel): UnitWiseProgressResponse {
            return UnitWiseProgressResponse(parcel)
        }

        override fun newArray(size: Int): Array<UnitWiseProgressResponse?> {
            return arrayOfNulls(size)
        }
    }

}
