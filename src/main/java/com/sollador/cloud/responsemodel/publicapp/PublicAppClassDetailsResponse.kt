/*
 * Groups three optional lists for a class: the class entries under the JSON key class, its
 * subjects and its class packages. It makes the whole group Parcelable by handing each element to
 * that item type's own writeToParcel and CREATOR, so nested items are packed one after another
 * into the same parcel. A null list and an empty list stay distinct after a round trip, because
 * the flag is 0 for null but 1 with size 0 for empty.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppClassDetailsResponse(
        @SerializedName("class")
        val classs: List<PublicAppClassResponse>?,
        val subjects: List<PublicAppSubjectResponse>?,
        @SerializedName("class_package")
        val classPackage: List<PublicAppClassPackageResponse>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PublicAppClassDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppClassDetailsResponse {
            // Each argument reads its presence flag first and only then its size, as written.
            // Arguments are evaluated left to right, so the lists are read in the order classs,
            // subjects, classPackage, matching writeToParcel.
            return PublicAppClassDetailsResponse(
                    if (parcel.readInt() != 0) List(parcel.readInt()) { PublicAppClassResponse.CREATOR.createFromParcel(parcel) } else null,
                    if (parcel.readInt() != 0) List(parcel.readInt()) { PublicAppSubjectResponse.CREATOR.createFromParcel(parcel) } else null,
                    if (parcel.readInt() != 0) List(parcel.readInt()) { PublicAppClassPackageResponse.CREATOR.createFromParcel(parcel) } else null
            )
        }

        override fun newArray(size: Int): Array<PublicAppClassDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Each list is written as a presence flag, then its size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classs != null) {
            parcel.writeInt(1)
            parcel.writeInt(classs.size)
            for (item in classs) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (subjects != null) {
            parcel.writeInt(1)
            parcel.writeInt(subjects.size)
            for (item in subjects) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (classPackage != null) {
            parcel.writeInt(1)
            parcel.writeInt(classPackage.size)
            for (item in classPackage) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
