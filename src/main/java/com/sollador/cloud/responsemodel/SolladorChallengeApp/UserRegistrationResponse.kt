/*
 * Holds a student id, a uuid and a subscription id as nullable strings mapped from JSON keys by
 * Gson, and passes them between Android components through a Parcel.
 */
package com.sollador.cloud.responsemodel.SolladorChallengeApp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRegistrationResponse(
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("subscription_id")
    val subscriptionId: String?
) : Parcelable {
    /**
     * Reads studentId, uuid and subscriptionId in the order writeToParcel writes them. Adding a
     * field means updating both places in the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studentId)
        parcel.writeString(uuid)
        parcel.writeString(subscriptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRegistrationResponse> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationResponse {
            return UserRegistrationResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserRegistrationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
