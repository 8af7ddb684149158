/*
 * Holds one instalment entry that Gson parses from JSON, and lets it pass between Android
 * components as a Parcelable. The parcel stores only values, not field names, so writeToParcel and
 * Creator.createFromParcel must handle the same four strings in the same order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson matches it to the JSON key "id". Every property is nullable
 * because a missing key, or a null string read from a parcel, leaves it null.
 */
data class PublicAppInstalmentDetails(val id: String?, @SerializedName("instalment_amount_percentage") val instalmentAmountPercentage: String?,
                                      @SerializedName("instalment_amount") val instalmentAmount: String?,
                                      @SerializedName("instalment_duration_month") val instalmentDurationMonth: String?): Parcelable {
    class Creator : Parcelable.Creator<PublicAppInstalmentDetails> {
        override fun createFromParcel(`in`: Parcel) = PublicAppInstalmentDetails(`in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString())
        override fun newArray(size: Int) = arrayOfNulls<PublicAppInstalmentDetails>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@PublicAppInstalmentDetails.id)
            writeString(this@PublicAppInstalmentDetails.instalmentAmountPercentage)
            writeString(this@PublicAppInstalmentDetails.instalmentAmount)
            writeString(this@PublicAppInstalmentDetails.instalmentDurationMonth)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppInstalmentDetails> = Creator()
    }
}
