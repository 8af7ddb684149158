/*
 * Holds one hint media reference as an id string and a type string, filled from JSON by Gson and
 * passed between Android components as a Parcelable. Whichever image, audio, video or file key is
 * present fills the same field. The Parcel constructor and writeToParcel handle the two strings in
 * the same order, id first.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorHintMediaData implements Parcelable {

    /**
     * Deserialization accepts any of the four keys. Serialization writes only imageId, so an id
     * read from audioId goes back out under imageId.
     */
    @SerializedName(value = "imageId", alternate = {"audioId", "videoId", "fileId"})
    private String mediaId;
    /**
     * The value under the media key is stored as the media type. The same variants are listed here
     * as for the id field.
     */
    @SerializedName(value = "imageMedia", alternate = {"audioMedia", "videoMedia", "fileMedia"})
    private String mediaType;

    /**
     * Reads must follow the write order in writeToParcel; swapping them would put the type into
     * mediaId. Null strings come back as null.
     */
    public SolladorHintMediaData(Parcel in) {
        mediaId = in.readString();
        mediaType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SolladorHintMediaData> CREATOR = new Creator<SolladorHintMediaData>() {
        @Override
        public SolladorHintMediaData createFromParcel(Parcel in) {
            return new SolladorHintMediaData(in);
        }

        @Override
        public SolladorHintMediaData[] newArray(int size) {
            return new SolladorHintMediaData[size];
        }
    };

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(mediaType);
    }
}
