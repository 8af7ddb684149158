/*
 * Groups the live, recorded and tuition course details from one Gson response and makes the whole
 * group Parcelable. writeTypedObject writes each nested CourseDetailsResponse, and readTypedObject
 * reads it back through the nested CREATOR. The nested fields therefore sit inside this parcel in
 * that type's own order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//region CourseResponse
data class CourseResponse(
    @field:SerializedName("live_classes")
    val liveClasses: CourseDetailsResponse?,

    @field:SerializedName("recorded_class")
    val recordedClass: CourseDetailsResponse?,

    @field:SerializedName("tution_class")
    val tutionClass: CourseDetailsResponse?
) : Parcelable {
    //region Constructor
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(CourseDetailsResponse),
        parcel.readTypedObject(CourseDetailsResponse),
        parcel.readTypedObject(CourseDetailsResponse),
    ) {

    }
    //endregion

    //region WriteToParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedObject records a presence marker before each object, so a null section is
        // written as the marker alone and read back as null, which keeps the next field aligned.
        parcel.writeTypedObject(liveClasses, 0)
        parcel.writeTypedObject(recordedClass, 0)
        parcel.writeTypedObject(tutionClass, 0)
    }

    //endregion
    override fun describeContents(): Int {
        return 0
    }

    //region Companion Object for Parcelable
    companion object CREATOR : Parcelable.Creator<CourseResponse> {
        override fun createFromParcel(source: Parcel): CourseResponse {
            return CourseResponse(source)
        }

        override fun newArray(size: Int): Array<CourseResponse?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}

//endregion
