/*
 * Holds one class package entry with an id, a name and an icon string parsed by Gson. It is
 * Parcelable so that PublicAppClassDetailsResponse can write it inline within its classPackage
 * list.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppClassPackageResponse(
        val id: String?,
        @SerializedName("package_name")
        val packageName: String?,
        @SerializedName("icon")
        val icon: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PublicAppClassPackageResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppClassPackageResponse {
            // Reads the three strings in the order writeToParcel writes them. Items sit back to
            // back in the enclosing parcel, so reading too few or too many would shift every later
            // item.
            return PublicAppClassPackageResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicAppClassPackageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(packageName)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

}
