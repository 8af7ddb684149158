/*
 * Moves a quiz category between Gson-parsed JSON and an Android Parcel, and CREATOR rebuilds it
 * through the Parcel constructor. Writing and reading must keep one order, the name and then the
 * list block, because a parcel is read by position.
 */
package com.sollador.cloud.responsemodel.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizCategoryResponse(
    @SerializedName("cat_name") val catName: String?,
    @SerializedName("category_array") val categoryArray: List<SolladorQuizApiDataResponse>?

) : Parcelable {
    // List is stored as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<SolladorQuizApiDataResponse>(size)
            repeat(size) {
                // Each item's class is found from the name that writeParcelable stored, using this
                // class's loader, and the cast requires every item to read back non-null.
                list.add(parcel.readParcelable<SolladorQuizApiDataResponse>(QuizCategoryResponse::class.java.classLoader) as SolladorQuizApiDataResponse)
            }
            list
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catName)
        if (categoryArray != null) {
            // Two items write 1, 2, item, item; an empty list writes 1, 0 and comes back empty
            // rather than null.
            parcel.writeInt(1)
            parcel.writeInt(categoryArray.size)
            for (item in categoryArray) {
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): QuizCategoryResponse {
            return QuizCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuizCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
