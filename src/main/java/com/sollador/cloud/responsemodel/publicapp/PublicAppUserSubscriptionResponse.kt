/*
 * Holds a user's subscription details parsed by Gson and makes them Parcelable. The JSON keys
 * class and plan_type map to classs and planType, and the other keys match the property names.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicAppUserSubscriptionResponse(
    val course : String?,
    @SerializedName("class") val classs : String?,
    val subjects : String?,
    @SerializedName("plan_type") val planType : String?,
    val expires : String?
): Parcelable {

    /**
     * Reads the five strings in the order writeToParcel writes them, so the two lists must change
     * together or the fields will shift.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(course)
        parcel.writeString(classs)
        parcel.writeString(subjects)
        parcel.writeString(planType)
        parcel.writeString(expires)
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PublicAppUserSubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppUserSubscriptionResponse {
            return PublicAppUserSubscriptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppUserSubscriptionResponse?> {

            return arrayOfNulls(size)
        }
    }
}
