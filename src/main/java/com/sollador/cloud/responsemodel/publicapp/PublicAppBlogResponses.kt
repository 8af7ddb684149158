/*
 * Holds one blog entry parsed from JSON, with Gson mapping the snake_case keys onto the
 * properties, and makes it Parcelable so it can move between Android components. The parcel stores
 * the five strings without names, so writeToParcel and createFromParcel must handle them in the
 * same order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppBlogResponses(
        val id: String?,
        @SerializedName("blog_name")
        val blogName: String?,
        @SerializedName("blog_content")
        val blogContent: String?,
        @SerializedName("published_date")
        val publishedDate: String?,
        @SerializedName("image_url")
        val imageUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PublicAppBlogResponses> {
        /**
         * Reads the strings back in the exact order writeToParcel wrote them; swapping two reads
         * would not fail but would silently exchange fields such as blogName and blogContent.
         */
        override fun createFromParcel(parcel: Parcel): PublicAppBlogResponses {
            return PublicAppBlogResponses(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicAppBlogResponses?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(blogName)
        parcel.writeString(blogContent)
        parcel.writeString(publishedDate)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
