/*
 * Holds a class id and the name parsed by Gson from the class_name key, and makes the pair
 * Parcelable so it can be passed between Android components.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppClassListResponse(
        val id: String?,
        @SerializedName("class_name")
        val className: String?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PublicAppClassListResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppClassListResponse {
            // Reads id and then className, mirroring writeToParcel; since both are strings, a
            // swapped order would not fail but would exchange the two values.
            return PublicAppClassListResponse(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicAppClassListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(className)
    }

    override fun describeContents(): Int {
        return 0
    }

}
