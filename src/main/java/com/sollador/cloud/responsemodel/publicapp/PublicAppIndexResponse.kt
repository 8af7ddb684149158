/*
 * Combines a why-section object and a course object from the index response into one Parcelable.
 * Either part may be absent. Each part is parcelled by handing it to its own writeToParcel and
 * CREATOR, with an int flag in front that marks whether it is there.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "why_section_data" is stored in otherDetails. Both nested objects are nullable, so
 * a response that lacks either key still parses.
 */
data class PublicAppIndexResponse(@SerializedName("why_section_data") val otherDetails:WhySectionDataResponse?, @SerializedName("courses") val courses:CourseResponse?) :Parcelable{
    // Each nested object is preceded by a presence flag: 1 when written, 0 when null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) WhySectionDataResponse.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CourseResponse.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * otherDetails is written before courses, which matches the read order in the constructor.
     * Both are vals, so the null checks smart-cast them for the calls that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (otherDetails != null) {
            parcel.writeInt(1)
            // The nested object is written with flags 0 rather than the incoming flags.
            otherDetails.writeToParcel(parcel, 0)
        } else {
            // When the flag is 0, nothing more is written for this object, and the reader skips
            // straight to the next flag.
            parcel.writeInt(0)
        }
        if (courses != null) {
            parcel.writeInt(1)
            courses.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicAppIndexResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppIndexResponse {
            return PublicAppIndexResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppIndexResponse?> {
            return arrayOfNulls(size)
        }
    }


}
