/*
 * Holds the user details returned for a parent registration, which Gson maps from snake_case JSON
 * keys, and passes them between Android components as a Parcelable. The five strings are written
 * and read back in constructor order, since the parcel stores only values.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppParentRegistrationResponse(@SerializedName("first_name")val firstName: String?,
                                               @SerializedName("last_name")val lastName: String?,
                                               @SerializedName("user_name")val userName: String?,
                                               @SerializedName("email_id")val emailId: String?,
                                               @SerializedName("mobile")val mobile: String?): Parcelable {
    class Creator : Parcelable.Creator<PublicAppParentRegistrationResponse> {
        /**
         * Each readString fills the constructor parameter in the position where it was written.
         * Reordering the properties means changing both this call and writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel) = PublicAppParentRegistrationResponse(`in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
        override fun newArray(size: Int) = arrayOfNulls<PublicAppParentRegistrationResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@PublicAppParentRegistrationResponse.firstName)
            writeString(this@PublicAppParentRegistrationResponse.lastName)
            writeString(this@PublicAppParentRegistrationResponse.userName)
            writeString(this@PublicAppParentRegistrationResponse.emailId)
            writeString(this@PublicAppParentRegistrationResponse.mobile)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppParentRegistrationResponse> = Creator()
    }
}
