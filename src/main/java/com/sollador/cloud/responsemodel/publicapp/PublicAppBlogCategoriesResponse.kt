/*
 * Represents a blog category with an id and a name from Gson, packed into a Parcel as two strings
 * in a fixed order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so Gson matches it by its own field name, "id".
 */
data class PublicAppBlogCategoriesResponse(
    val id: String?,

    @field:SerializedName("category_name")
    val categoryName: String?
) : Parcelable {

    //region Constructor
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }
    //endregion

    //region Write Extension
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Writes id before categoryName, the same order in which the Parcel constructor reads
        // them.
        parcel.writeString(id)
        parcel.writeString(categoryName)
    }
    //endregion
    override fun describeContents(): Int {
      return 0
    }

    //region Companion Object
    companion object CREATOR : Parcelable.Creator<PublicAppBlogCategoriesResponse>{
        override fun createFromParcel(parcel: Parcel): PublicAppBlogCategoriesResponse {
            return PublicAppBlogCategoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppBlogCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
