/*
 * Holds one mode's percentage within a student's subject report, as Gson fills it from JSON, and
 * writes it to a Parcel as three strings. StudentSubjectReport writes and reads these inline
 * inside its own Parcel, so adding a field here changes that layout as well.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubjectReports(
    @SerializedName("mode_name")
    val mode_name: String?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("percentage")
    val percentage: String?
) : Parcelable {
    /**
     * Reads mode_name, mode and percentage in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode_name)
        parcel.writeString(mode)
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectReports> {
        override fun createFromParcel(parcel: Parcel): SubjectReports {
            return SubjectReports(parcel)
        }

        override fun newArray(size: Int): Array<SubjectReports?> {
            return arrayOfNulls(size)
        }
    }
}
