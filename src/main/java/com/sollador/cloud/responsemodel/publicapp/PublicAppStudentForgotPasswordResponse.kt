/*
 * Holds the reply to a forgot-password request: an otp, its expiry, the student id and uuid, all
 * nullable strings bound to JSON keys and made Parcelable. The Parcel constructor reads the four
 * strings in the same order that writeToParcel writes them.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppStudentForgotPasswordResponse(val otp: String?,
                                                  @SerializedName("otp_expiry") val otpExpiry: String?,
                                                  @SerializedName("student_id") val studentId: String?,
                                                  @SerializedName("student_uuid") val studentUuid: String?) : Parcelable {
    /**
     * Reads positionally in the order otp, otpExpiry, studentId, studentUuid, matching
     * writeToParcel. Swapping any two lines silently swaps the values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(otp)
        writeString(otpExpiry)
        writeString(studentId)
        writeString(studentUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppStudentForgotPasswordResponse> = object : Parcelable.Creator<PublicAppStudentForgotPasswordResponse> {
            override fun createFromParcel(source: Parcel): PublicAppStudentForgotPasswordResponse = PublicAppStudentForgotPasswordResponse(source)
            override fun newArray(size: Int): Array<PublicAppStudentForgotPasswordResponse?> = arrayOfNulls(size)
        }
    }
}
