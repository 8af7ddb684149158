/*
 * Carries the text of a public app about page: two titles, two more paragraphs and a payment
 * description, all parsed by Gson from snake_case keys. The object is Parcelable. It writes six
 * strings in declaration order, and the Parcel constructor that CREATOR uses reads them back in
 * that same order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicAppAboutDetailsResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,

    @field:SerializedName("page_content")
    val pageContent: String?,

    @field:SerializedName("page_second_title")
    val pageSecondTitle : String?,

    @field:SerializedName("second_paragraph")
    val secondParagraph : String?,

    @field:SerializedName("third_paragraph")
    val thirdParagraph : String?,

    @field:SerializedName("payment_description")
    val paymentDescription: String?
) : Parcelable {

    //region Constructor
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }
    //endregion

    //region WriteExtend
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These six writes must stay in step with the six readString calls; a new field has to be
        // added at the same position in both.
        parcel.writeString(pageTitle)
        parcel.writeString(pageContent)
        parcel.writeString(pageSecondTitle)
        parcel.writeString(secondParagraph)
        parcel.writeString(thirdParagraph)
        parcel.writeString(paymentDescription)

    }

    /**
     * Returns 0 because no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    //endregion

    //region Companion Object
    companion object CREATOR : Parcelable.Creator<PublicAppAboutDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppAboutDetailsResponse {
            return PublicAppAboutDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppAboutDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
