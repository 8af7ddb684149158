/*
 * Maps a derived media item's id, type, name and description from JSON through Gson so it can be
 * passed between Android components as a Parcelable. writeToParcel writes the four strings in
 * field order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor to rebuild instances.
 */
package com.sollador.cloud.responsemodel.multimedia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SolladorDerivedMedia(
    @field:SerializedName("id")
    var derivedMediaId: String?,

    @field:SerializedName("type")
    var derivedMediaType: String?,

    @field:SerializedName("name")
    var derivedMediaName : String?,

    @field:SerializedName("description")
    var derivedMediaDescription: String?,
) : Parcelable {
    constructor(parcel : Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ){

    }

    /**
     * This order must match the secondary constructor's reads; swapping two lines would silently
     * swap the values on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
       parcel.writeString(derivedMediaId)
       parcel.writeString(derivedMediaType)
       parcel.writeString(derivedMediaName)
       parcel.writeString(derivedMediaDescription)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR: Parcelable.Creator<SolladorDerivedMedia> {
        override fun createFromParcel(source: Parcel): SolladorDerivedMedia {
            return SolladorDerivedMedia(source)
        }

        override fun newArray(size: Int): Array<SolladorDerivedMedia?> {
            return arrayOfNulls(size)
        }
    }
}
