/*
 * Wraps a single integer content id, which Gson serializes as content_id and which is parcelled as
 * one int.
 */
package com.sollador.cloud.requestmodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FailedContent implements Parcelable {

    @SerializedName("content_id")
    public int contentId;

    /**
     * Leaves contentId at 0 until a setter or the JSON supplies it.
     */
    public FailedContent(){}

    /**
     * Reads the one int that writeToParcel wrote; any field added later must be written and read
     * at the same position.
     */
    public FailedContent(Parcel in) {
        contentId = in.readInt();
    }

    public FailedContent(int contentId){

        this.contentId = contentId;
    }

    /**
     * Static creator Android needs to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FailedContent> CREATOR = new Creator<FailedContent>() {
        @Override
        public FailedContent createFromParcel(Parcel in) {
            return new FailedContent(in);
        }

        @Override
        public FailedContent[] newArray(int size) {
            return new FailedContent[size];
        }
    };

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentId);
    }
}
