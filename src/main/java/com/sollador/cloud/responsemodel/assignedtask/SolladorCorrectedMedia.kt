/*
 * Holds one corrected media entry that Gson fills from snake_case JSON keys and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * four strings in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.sollador.cloud.responsemodel.assignedtask

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolladorCorrectedMedia(
    @SerializedName("corrected_media_id") val correctedMediaId : String?,
    @SerializedName("corrected_media") val correctedMedia: String?,
    @SerializedName("corrected_media_name") val correctedMediaName: String?,
    @SerializedName("corrected_media_description") val correctedMediaDescription: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. A written null comes back as
     * null, which every field accepts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correctedMediaId)
        parcel.writeString(correctedMedia)
        parcel.writeString(correctedMediaName)
        parcel.writeString(correctedMediaDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolladorCorrectedMedia> {
        override fun createFromParcel(parcel: Parcel): SolladorCorrectedMedia {
            return SolladorCorrectedMedia(parcel)
        }

        override fun newArray(size: Int): Array<SolladorCorrectedMedia?> {
            return arrayOfNulls(size)
        }
    }
}
