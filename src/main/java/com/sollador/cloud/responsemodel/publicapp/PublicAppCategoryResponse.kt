/*
 * Holds one category entry parsed by Gson, with the keys category_name and course_id mapped onto
 * the properties, and makes it Parcelable for passing in a Bundle or Intent. Fields are written
 * and read by position only.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppCategoryResponse(
        val id: String?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("course_id")
        val courseId: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PublicAppCategoryResponse> {
        /**
         * The read order id, categoryName, courseId must match writeToParcel, and a null string
         * written there comes back as null here.
         */
        override fun createFromParcel(parcel: Parcel): PublicAppCategoryResponse {
            return PublicAppCategoryResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicAppCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryName)
        parcel.writeString(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
