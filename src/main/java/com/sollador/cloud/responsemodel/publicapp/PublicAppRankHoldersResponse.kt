/*
 * Models one rank holder entry from a JSON response. All six values, rank included, stay nullable
 * strings, so no number parsing happens here. The object passes between Android components as a
 * Parcelable, and writeToParcel and createFromParcel must keep the same field order.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublicAppRankHoldersResponse(@SerializedName("ID") val id:String?,
                                        @SerializedName("rank_holder_name") val rankHolderName:String?,
                                        @SerializedName("rank") val rank:String?,
                                        @SerializedName("rank_class") val rankClass:String?,
                                        @SerializedName("rank_holder_category") val rankHolderCategory:String?,
                                        @SerializedName("image_url") val imageUrl: String?): Parcelable {
    /**
     * Declared as a nested class and exposed through CREATOR below. Android finds it by that
     * static field name when rebuilding the object from a parcel.
     */
    class Creator : Parcelable.Creator<PublicAppRankHoldersResponse> {
        override fun createFromParcel(`in`: Parcel) = PublicAppRankHoldersResponse(`in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
        override fun newArray(size: Int) = arrayOfNulls<PublicAppRankHoldersResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@PublicAppRankHoldersResponse.id)
            writeString(this@PublicAppRankHoldersResponse.rankHolderName)
            writeString(this@PublicAppRankHoldersResponse.rank)
            writeString(this@PublicAppRankHoldersResponse.rankClass)
            writeString(this@PublicAppRankHoldersResponse.rankHolderCategory)
            writeString(this@PublicAppRankHoldersResponse.imageUrl)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on the class rather than a companion getter,
         * which is what the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublicAppRankHoldersResponse> = Creator()
    }
}
