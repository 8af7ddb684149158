/*
 * Carries a course's id, name and image URL from a Gson-parsed response, and parcels them as three
 * nullable strings.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicAppCourseResponse(val id:String?, @SerializedName("course_name") val courseName:String?
                               ,@SerializedName("image_url") val imageUrl:String?) :Parcelable{
    /**
     * The reads follow the order id, courseName, imageUrl, which must stay identical to
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Any reordering here swaps values on the receiving side without an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(courseName)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicAppCourseResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppCourseResponse {
            return PublicAppCourseResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppCourseResponse?> {
            return arrayOfNulls(size)
        }
    }

}
