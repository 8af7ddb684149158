/*
 * Holds one testimonial that Gson parses from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the eight nullable strings in one shared order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicAppTestimonialsResponse (
    @SerializedName("ID")
    val id : String?,
    @SerializedName("testimonial_name")
    val testimonialName:String?,
    @SerializedName("testimonial_content")
    val testimonialContent:String?,
    @SerializedName("testimonial_course")
    val testimonialCourse:String?,
    @SerializedName("testimonial_year")
    val testimonialYear:String?,
    @SerializedName("testimonial_class")
    val testimonialClass:String?,
    @SerializedName("student_place")
    val studentPlace:String?,
    @SerializedName("imageurl")
    val imageUrl:String?,
) : Parcelable {
    /**
     * Reads the fields by position, so adding, removing or reordering a property means changing
     * this list and writeToParcel together. readString can return null, which the nullable
     * properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(testimonialName)
        parcel.writeString(testimonialContent)
        parcel.writeString(testimonialCourse)
        parcel.writeString(testimonialYear)
        parcel.writeString(testimonialClass)
        parcel.writeString(studentPlace)
        parcel.writeString(imageUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicAppTestimonialsResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppTestimonialsResponse {
            return PublicAppTestimonialsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppTestimonialsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
