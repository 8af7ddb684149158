/*
 * Holds one e-learning video entry from a Gson-parsed response and parcels its four nullable
 * strings by position. The constructor and writeToParcel share the order ID, videoTitle, videoUrl,
 * imageUrl.
 */
package com.sollador.cloud.responsemodel.publicapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * ID has no annotation, so it matches the key "ID" in that case. The title key "Video_title"
 * begins with a capital letter, unlike the other keys.
 */
data class PublicAppElearningVideosResponse(val ID:String?, @SerializedName("Video_title") val videoTitle:String?,
                                            @SerializedName("video_url") val videoUrl:String?,
                                            @SerializedName("image_url") val imageUrl:String?) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order must stay aligned with the Parcel constructor, or the title and the URLs swap on
     * the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(videoTitle)
        parcel.writeString(videoUrl)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicAppElearningVideosResponse> {
        override fun createFromParcel(parcel: Parcel): PublicAppElearningVideosResponse {
            return PublicAppElearningVideosResponse(parcel)
        }

        override fun newArray(size: Int): Array<PublicAppElearningVideosResponse?> {
            return arrayOfNulls(size)
        }
    }

}
