/*
 * Describes one division assigned to a student, as Gson fills it from JSON keys such as
 * student_id, and carries it through a Parcel as five strings. The fields are read-only, so a
 * changed value needs a copy of the object.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentsAssignedDivisionsResponse(
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("division_id")
    val divisionId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("division_name")
    val divisionName: String?,
    @SerializedName("common_div")
    val commonDiv: String?,
) : Parcelable {
    /**
     * Each readString returns the next written value, or null if null was written, so the order
     * here must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studentId)
        parcel.writeString(divisionId)
        parcel.writeString(status)
        parcel.writeString(divisionName)
        parcel.writeString(commonDiv)
    }

    /**
     * Returning 0 means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentsAssignedDivisionsResponse> {
        override fun createFromParcel(parcel: Parcel): StudentsAssignedDivisionsResponse {
            return StudentsAssignedDivisionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<StudentsAssignedDivisionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
