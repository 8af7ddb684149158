/*
 * Carries one order history record from a JSON response into the app and between Android
 * components. Gson fills the properties by their SerializedName keys. The parcel round trip works
 * only while writeToParcel and createFromParcel agree on order and type: five strings and one
 * string list.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppOrderHistoryResponse(@SerializedName("ID") val id: String?,
                                         @SerializedName("purchase_plan") val purchasePlan: String?,
                                         @SerializedName("course_name") val courseName: String?,
                                         @SerializedName("class_name") val className: String?,
                                         @SerializedName("subjects") val subjects: List<String>?,
                                         @SerializedName("date_purchased") val datePurchased: String?): Parcelable {
    class Creator : Parcelable.Creator<PublicAppOrderHistoryResponse> {
        /**
         * Reads the fields in the order they were written: four strings, then the subjects list,
         * then the date. Moving the list read anywhere else would shift every later value.
         */
        override fun createFromParcel(`in`: Parcel) = PublicAppOrderHistoryResponse(`in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.createStringArrayList(), `in`.readString())
        override fun newArray(size: Int) = arrayOfNulls<PublicAppOrderHistoryResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@PublicAppOrderHistoryResponse.id)
            writeString(this@PublicAppOrderHistoryResponse.purchasePlan)
            writeString(this@PublicAppOrderHistoryResponse.courseName)
            writeString(this@PublicAppOrderHistoryResponse.className)
            // writeStringList records a null list as null, so createStringArrayList returns null
            // rather than an empty list. A non-null list comes back as a new ArrayList.
            writeStringList(this@PublicAppOrderHistoryResponse.subjects)
            writeString(this@PublicAppOrderHistoryResponse.datePurchased)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppOrderHistoryResponse> = Creator()
    }
}
