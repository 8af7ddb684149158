/*
 * Holds one class offering read from a JSON response and lets it travel between Android components
 * as a Parcelable. Gson fills the properties, and the snake_case keys are mapped through
 * @SerializedName. All sixteen values are nullable strings, including prices, flags, day counts
 * and month counts, so callers must parse or compare them themselves. The Parcel constructor and
 * writeToParcel handle the fields in the same declared order, and CREATOR rebuilds instances
 * through that constructor, so the three must change together.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicAppClassResponse(val id:String?, @SerializedName("class_name") val className:String?  ,
                               @SerializedName("category_id") val categoryId:String? , val price:String?  ,
                               @SerializedName("class_overview") val classOverview:String?  , @SerializedName("offer_available") val offerAvailable:String?  ,
                               @SerializedName("offer_price") val offerPrice:String? ,@SerializedName("demo_purchase_days") val demoPurchaseDays:String?,
                               @SerializedName("crash_demo_avail") val crashDemoAvail:String?, @SerializedName("class_main_description") val classMainDescription:String?  ,
                               @SerializedName("full_course_status") val fullCourseStatus:String?  , @SerializedName("crash_course_status") val crashCourseStatus:String?, @SerializedName("full_course_name") val fullCourseName:String?  ,
                               @SerializedName("crash_course_name") val crashCourseName:String?, @SerializedName("total_instalment_duration_in_month") val totalInstalmentDurationInMonth:String? , @SerializedName("book_now") val bookNow:String? ) :Parcelable{
    /**
     * Fields are read back by position only, because a Parcel stores no names. readString may
     * return null, which the nullable types accept. A new property needs a readString at the same
     * index as its writeString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The write order must match the constructor's read order. If two lines are swapped, a value
     * such as price arrives in categoryId with no error. flags is not consulted because only
     * strings are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(className)
        parcel.writeString(categoryId)
        parcel.writeString(price)
        parcel.writeString(classOverview)
        parcel.writeString(offerAvailable)
        parcel.writeString(offerPrice)
        parcel.writeString(demoPurchaseDays)
        parcel.writeString(crashDemoAvail)
        parcel.writeString(classMainDescription)
        parcel.writeString(fullCourseStatus)
        parcel.writeString(crashCourseStatus)
        parcel.writeString(fullCourseName)
        parcel.writeString(crashCourseName)
        parcel.writeString(totalInstalmentDurationInMonth)
        parcel.writeString(bookNow)
    }

    /**
     * A return of 0 means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the framework finds it as the static CREATOR field
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<PublicAppClassResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppClassResponse {
            return PublicAppClassResponse(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills it in.
         */
        override fun newArray(size: Int): Array<PublicAppClassResponse?> {
            return arrayOfNulls(size)
        }
    }

}
