/*
 * Carries the id returned in a post response. Gson reads it from the id key, and Android passes it
 * between components as a single parcelled string.
 */
package com.sollador.cloud.responsemodel.linguist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolladorContentCreatorPostResp(
    @SerializedName("id") val id: String?
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, so a null id stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolladorContentCreatorPostResp> {
        override fun createFromParcel(parcel: Parcel): SolladorContentCreatorPostResp {
            return SolladorContentCreatorPostResp(parcel)
        }

        override fun newArray(size: Int): Array<SolladorContentCreatorPostResp?> {
            return arrayOfNulls(size)
        }
    }
}
