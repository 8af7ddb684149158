/*
 * Holds a student's total and earned marks as strings, taken from the "total_marks" and
 * "marks_earned" JSON keys. It parcels them as two strings in that order.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentMarkDetails(
    @SerializedName("total_marks")
    var total_marks: String?,
    @SerializedName("marks_earned")
    var marks_earned: String?

) : Parcelable {
    /**
     * Reads total_marks first and marks_earned second, matching writeToParcel. Swapping the order
     * on either side would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_marks)
        parcel.writeString(marks_earned)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentMarkDetails> {
        override fun createFromParcel(parcel: Parcel): StudentMarkDetails {
            return StudentMarkDetails(parcel)
        }

        override fun newArray(size: Int): Array<StudentMarkDetails?> {
            return arrayOfNulls(size)
        }
    }

}
