/*
 * Wraps one integer media identifier, which Gson maps from the media_id key, and carries it
 * between Android components as a Parcelable with a single int slot.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorCloudMedia implements Parcelable {
    @SerializedName("media_id")
    public int mediaId;

    public SolladorCloudMedia(Parcel in) {
        // Reads one int, matching the single writeInt; when media_id is missing from the JSON, the
        // field keeps Java's default of 0.
        mediaId = in.readInt();
    }

    public static final Creator<SolladorCloudMedia> CREATOR = new Creator<SolladorCloudMedia>() {
        @Override
        public SolladorCloudMedia createFromParcel(Parcel in) {
            return new SolladorCloudMedia(in);
        }

        @Override
        public SolladorCloudMedia[] newArray(int size) {
            return new SolladorCloudMedia[size];
        }
    };

    /**
     * Returns the shared static CREATOR, so callers can reach it through a method.
     */
    public static Creator<SolladorCloudMedia> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mediaId);
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
