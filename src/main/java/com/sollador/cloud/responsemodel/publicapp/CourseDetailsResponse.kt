/*
 * Describes one course offering with a title, image URL and description parsed by Gson, and
 * serializes it for Android Parcel transfer. The three strings are written and read back in the
 * same fixed order, and CREATOR rebuilds instances through the Parcel constructor. CourseResponse
 * nests this type inside its own parcel.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseDetailsResponse(
    @field:SerializedName("title")
    val title : String?,

    @field:SerializedName("image_url")
    val imageUrl : String?,

    @field:SerializedName("description")
    val description : String?
) : Parcelable {

    //region Constructor
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
    //endregion

    //region Set Parcelable Data
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit.let {
        // Null strings are allowed and come back as null, since writeString and readString both
        // carry nulls.
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)

    }
    //endregion

    //region Additional Methods
    override fun describeContents(): Int {
        return 0
    }
    //endregion

    //region Creator Class
    companion object CREATOR: Parcelable.Creator<CourseDetailsResponse> {
        override fun createFromParcel(source: Parcel): CourseDetailsResponse {
            return CourseDetailsResponse(source)
        }

        override fun newArray(size: Int): Array<CourseDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
