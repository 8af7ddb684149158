/*
 * Holds one recorded user response as nine Strings that Gson fills from JSON and that travel
 * between Android components as a Parcelable. Only the media id has a renamed key; every other
 * field matches its JSON key by name. The Parcel constructor and writeToParcel share one fixed
 * order of the nine values.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorQuizUserRes implements Parcelable {

    /**
     * Gson fills this from "MediaId" or "mediaId". Serializing writes "MediaId".
     */
    @SerializedName(value = "MediaId", alternate = "mediaId")
    private String mediaId;
    private String userResponseId;
    private String mediaType;
    private String userText;
    private String optionId;
    private String optionText;
    private String optionType;
    /**
     * mark is kept as text here, so callers parse it before doing arithmetic. Option stores its
     * mark as a float instead.
     */
    private String mark;
    private String status;

    /**
     * Reads the nine strings in writeToParcel's order. A field added to only one of the two
     * methods shifts every value after it.
     */
    public SolladorQuizUserRes(Parcel in) {
        mediaId = in.readString();
        userResponseId = in.readString();
        mediaType = in.readString();
        userText = in.readString();
        optionId = in.readString();
        optionText = in.readString();
        optionType = in.readString();
        mark = in.readString();
        status = in.readString();
    }

    /**
     * Android uses this field, by the name CREATOR, to rebuild instances and arrays from a parcel.
     */
    public static final Creator<SolladorQuizUserRes> CREATOR = new Creator<SolladorQuizUserRes>() {
        @Override
        public SolladorQuizUserRes createFromParcel(Parcel in) {
            return new SolladorQuizUserRes(in);
        }

        @Override
        public SolladorQuizUserRes[] newArray(int size) {
            return new SolladorQuizUserRes[size];
        }
    };

    public String getMark() {
        return mark;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getStatus() {
        return status;
    }

    public String getUserResponseId() {
        return userResponseId;
    }

    public String getUserText() {
        return userText;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserResponseId(String userResponseId) {
        this.userResponseId = userResponseId;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the constructor reads: mediaId first, status last.
        dest.writeString(mediaId);
        dest.writeString(userResponseId);
        dest.writeString(mediaType);
        dest.writeString(userText);
        dest.writeString(optionId);
        dest.writeString(optionText);
        dest.writeString(optionType);
        dest.writeString(mark);
        dest.writeString(status);
    }
}
