package com.sollador.cloud.responsemodel.publicapp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the subjects list of PublicAppClassDetailsResponse.
 * No field of it is read, so it carries none.
 */
public class PublicAppSubjectResponse implements Parcelable {

    public PublicAppSubjectResponse() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel. Fields added later must be read here in the
     * order they are written.
     */
    protected PublicAppSubjectResponse(Parcel in) {
    }

    /**
     * Android locates this by name during unparcelling, so its name and modifiers must not change.
     */
    public static final Creator<PublicAppSubjectResponse> CREATOR = new Creator<PublicAppSubjectResponse>() {
        @Override
        public PublicAppSubjectResponse createFromParcel(Parcel in) {
            return new PublicAppSubjectResponse(in);
        }

        @Override
        public PublicAppSubjectResponse[] newArray(int size) {
            return new PublicAppSubjectResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
