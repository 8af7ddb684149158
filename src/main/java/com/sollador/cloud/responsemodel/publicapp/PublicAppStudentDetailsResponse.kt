/*
 * Holds a student's profile and contact fields as sixteen nullable strings, mapped from JSON and
 * made Parcelable. Fields without @SerializedName use their property names as keys under Gson's
 * default naming. PublicAppStudentDetails writes this object inline into its own parcel, so this
 * class's layout also fixes where the parent's later fields sit. Writing and reading follow the
 * same fixed field order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppStudentDetailsResponse(@SerializedName("student_id") val studentId: String?,
                                           @SerializedName("first_name") val firstName: String?,
                                           @SerializedName("last_name") val lastName: String?,
                                           @SerializedName("username") val userName: String?,
                                           @SerializedName("email_id") val emailId: String?,
                                           @SerializedName("mobile_no") val mobileNumber: String?,
                                           @SerializedName("mobile_number2") val mobileNumber2: String?,
                                           @SerializedName("installment_no") val installmentNo: String?,
                                           val region: String?,
                                           val pincode: String?,
                                           val state: String?,
                                           val address1: String?,
                                           val address2: String?,
                                           val nationality: String?,
                                           @SerializedName("book_now") val bookNow: String?,
                                           @SerializedName("subscribed") val subscribed: String?) : Parcelable {
    /**
     * All sixteen reads have the same type. If the order here and in writeToParcel drifts apart,
     * nothing fails; the values simply land in the wrong properties, for example a first name
     * showing up as the student id.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Must keep the same sequence as the Parcel constructor above, one writeString per property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(studentId)
        writeString(firstName)
        writeString(lastName)
        writeString(userName)
        writeString(emailId)
        writeString(mobileNumber)
        writeString(mobileNumber2)
        writeString(installmentNo)
        writeString(region)
        writeString(pincode)
        writeString(state)
        writeString(address1)
        writeString(address2)
        writeString(nationality)
        writeString(bookNow)
        writeString(subscribed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppStudentDetailsResponse> = object : Parcelable.Creator<PublicAppStudentDetailsResponse> {
            override fun createFromParcel(source: Parcel): PublicAppStudentDetailsResponse = PublicAppStudentDetailsResponse(source)
            override fun newArray(size: Int): Array<PublicAppStudentDetailsResponse?> = arrayOfNulls(size)
        }
    }
}
