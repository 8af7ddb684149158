/*
 * Holds a student's subscription record as read from JSON under the @SerializedName keys, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position.
 * The nested student details object and the parent list are each written after an int flag, 1 for
 * present and 0 for null, and the list also carries its size. CREATOR sends every unparcel through
 * the Parcel constructor.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppStudentDetails(@SerializedName("subscribed_class_name") val subscribedClassName: String?,
                                   @SerializedName("subscribed_course_name") val subscribedCourseName: String?,
                                   @SerializedName("content_app_id") val contentAppId: String?,
                                   @SerializedName("subscribed_subjects") val subscribedSubjects: List<String>?,
                                   @SerializedName("subscribed_plan") val subscribedPlan: String?,
                                   @SerializedName("subscription_expiry") val subscriptionExpiry: String?,
                                   @SerializedName("uuid") val uuid: String?,
                                   @SerializedName("student_details") val studentDetails: PublicAppStudentDetailsResponse?,
                                   @SerializedName("parent_details") val parentDetails: List<PublicAppParentRegistrationResponse>?) : Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote. Any field that is added or moved must be
     * changed in both places, or every value after it is read from the wrong offset.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) PublicAppStudentDetailsResponse.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) ArrayList<PublicAppParentRegistrationResponse>().apply {
                // The count comes straight after the presence flag. For example, the bytes 1, 2
                // read two parent records in turn. A flag of 0 gives null, while an empty list
                // written as 1, 0 comes back as an empty list, so null and empty stay distinct.
                repeat(source.readInt()) {
                    add(PublicAppParentRegistrationResponse.CREATOR.createFromParcel(source))
                }
            } else null
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(subscribedClassName)
        writeString(subscribedCourseName)
        writeString(contentAppId)
        // Pairs with createStringArrayList in the constructor, so the subjects list is read back
        // as a list of strings.
        writeStringList(subscribedSubjects)
        writeString(subscribedPlan)
        writeString(subscriptionExpiry)
        writeString(uuid)
        // The flag lets the constructor decide whether to call the nested CREATOR. Without it, a
        // null value could not be told apart from the first string of the nested object.
        if(studentDetails != null) {
            writeInt(1)
            // The nested object writes its fields inline into the same parcel, so its field layout
            // shifts the position of everything written after it.
            studentDetails.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if(parentDetails != null) {
            writeInt(1)
            writeInt(parentDetails.size)
            parentDetails.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppStudentDetails> = object : Parcelable.Creator<PublicAppStudentDetails> {
            override fun createFromParcel(source: Parcel): PublicAppStudentDetails = PublicAppStudentDetails(source)
            override fun newArray(size: Int): Array<PublicAppStudentDetails?> = arrayOfNulls(size)
        }
    }
}
