package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the media id that the server returns after an upload. It maps to the JSON key media_id.
 */
public class SolladorAppContentUploadResponse implements Parcelable {
    @SerializedName("media_id")
    public int mediaId;

    /**
     * A single int is read, matching the one writeInt in writeToParcel.
     */
    public SolladorAppContentUploadResponse(Parcel in) {
        mediaId = in.readInt();
    }

    public static final Creator<SolladorAppContentUploadResponse> CREATOR = new Creator<SolladorAppContentUploadResponse>() {
        @Override
        public SolladorAppContentUploadResponse createFromParcel(Parcel in) {
            return new SolladorAppContentUploadResponse(in);
        }

        @Override
        public SolladorAppContentUploadResponse[] newArray(int size) {
            return new SolladorAppContentUploadResponse[size];
        }
    };

    /**
     * Returns the same static CREATOR instance every time.
     */
    public static Creator<SolladorAppContentUploadResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // An int field always carries a value. An absent media_id parses to 0.
        parcel.writeInt(mediaId);
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
