/*
 * Holds one student's profile, class, parent and marks data as nullable fields, with Gson mapping
 * the snake_case JSON keys given in the SerializedName annotations. The type is also Parcelable:
 * writeToParcel emits the 24 string fields in declaration order, followed by the months and marks
 * lists, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * A Parcel carries no field names, so any field that is added, removed or reordered must change
 * both methods in the same way, or every later value shifts.
 */
package com.sollador.cloud.responsemodel.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is nullable and mutable, so Gson can leave missing keys as null and callers must
 * null-check before use.
 */
data class StudentMonthlyPointsYearwise(
    var id: String?,
    var username: String?,
    var firstname: String?,
    var lastname: String?,
    var email: String?,
    @SerializedName("content_app_id")
    var content_app_id: String?,
    var mobile: String?,
    @SerializedName("roll_no")
    var roll_no: String?,
    @SerializedName("division_id")
    var division_id: String?,
    @SerializedName("division_name")
    var division_name: String?,
    @SerializedName("class_id")
    var class_id: String?,
    @SerializedName("class_name")
    var class_name: String?,
    @SerializedName("category_name")
    var category_name: String?,
    @SerializedName("course_id")
    var course_id: String?,
    @SerializedName("course_name")
    var course_name: String?,
    @SerializedName("parent_id")
    var parent_id: String?,
    @SerializedName("parent_username")
    var parent_username: String?,
    @SerializedName("parent_firstname")
    var parent_firstname: String?,
    @SerializedName("parent_lastname")
    var parent_lastname: String?,
    @SerializedName("parent_email")
    var parent_email: String?,
    @SerializedName("parent_contact_no")
    var parent_contact_no: String?,
    @SerializedName("total_marks")
    var total_marks: String?,
    @SerializedName("marks_earned")
    var marks_earned: String?,
    @SerializedName("performance_level")
    var performance_level: String?,
    @SerializedName("months")
    var months: List<StudentMonthDataYearly>?,
    @SerializedName("marks")
    var marks: List<StudentMarkDetails>?
) : Parcelable {
    // Lists are read as a presence flag, then the size, then each element.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A size of zero yields an empty list rather than null, so an empty list and an absent
            // list stay distinct after a round trip.
            val size = parcel.readInt()
            val list = ArrayList<StudentMonthDataYearly>(size)
            repeat(size) {
                // Each element consumes its own bytes from the shared parcel, so it must read
                // exactly what its writeToParcel wrote, or the marks list that follows is read
                // from the wrong position.
                list.add(StudentMonthDataYearly.CREATOR.createFromParcel(parcel) as StudentMonthDataYearly)
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<StudentMarkDetails>(size)
            repeat(size) {
                list.add(StudentMarkDetails.CREATOR.createFromParcel(parcel) as StudentMarkDetails)
            }
            list
        } else null) {
    }

    // Example: with three months and a null marks list, this writes the 24 strings, then 1, 3, the
    // three month payloads, and finally 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(email)
        parcel.writeString(content_app_id)
        parcel.writeString(mobile)
        parcel.writeString(roll_no)
        parcel.writeString(division_id)
        parcel.writeString(division_name)
        parcel.writeString(class_id)
        parcel.writeString(class_name)
        parcel.writeString(category_name)
        parcel.writeString(course_id)
        parcel.writeString(course_name)
        parcel.writeString(parent_id)
        parcel.writeString(parent_username)
        parcel.writeString(parent_firstname)
        parcel.writeString(parent_lastname)
        parcel.writeString(parent_email)
        parcel.writeString(parent_contact_no)
        parcel.writeString(total_marks)
        parcel.writeString(marks_earned)
        parcel.writeString(performance_level)
        // Lists are written as a presence flag, then the size, then each element.
        val months = this.months
        if (months != null) {
            parcel.writeInt(1)
            parcel.writeInt(months.size)
            for (month in months) {
                // Elements are written inline with flags 0 and no class name, so the reader must
                // already know the element type, which the constructor supplies by calling each
                // element's CREATOR directly.
                month.writeToParcel(parcel, 0)
            }
        } else {
            // A null list writes a single 0 with no size after it, which matches the reader's else
            // branch.
            parcel.writeInt(0)
        }
        val marks = this.marks
        if (marks != null) {
            parcel.writeInt(1)
            parcel.writeInt(marks.size)
            for (mark in marks) {
                mark.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // Returns 0, declaring no special contents such as file descriptors for this object.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR, the field Android's Parcelable machinery looks up to
    // rebuild instances, and createFromParcel only delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<StudentMonthlyPointsYearwise> {
        override fun createFromParcel(parcel: Parcel): StudentMonthlyPointsYearwise {
            return StudentMonthlyPointsYearwise(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when it reads
         * typed arrays.
         */
        override fun newArray(size: Int): Array<StudentMonthlyPointsYearwise?> {
            return arrayOfNulls(size)
        }
    }
}
