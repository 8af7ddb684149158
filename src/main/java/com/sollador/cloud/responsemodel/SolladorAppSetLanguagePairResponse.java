/*
 * Carries one language pair record that Gson decodes from JSON, with each annotated field taking
 * its value from the listed key, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the eight string fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The fields are public and also have
 * getters and setters, so direct access and the accessors change the same state.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppSetLanguagePairResponse implements Parcelable {

    public String id;
    /**
     * Holds the ISO 639-1 code of the source language, taken from the iso_639_1_src key;
     * sourceLangCode2 and destLangCode2 hold the ISO 639-2 forms from their own keys.
     */
    @SerializedName("iso_639_1_src")
    public String sourceLangCode;
    @SerializedName("iso_639_1_dest")
    public String destLangCode;
    @SerializedName("iso_639_2_src")
    public String sourceLangCode2;
    @SerializedName("iso_639_2_dest")
    public String destLangCode2;
    public String source;
    public String destination;
    @SerializedName("content_app_id")
    public String contentAppId;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so swapping two lines here and not there would put each value into the wrong
     * field without any error. A null written for a field reads back as null.
     */
    public SolladorAppSetLanguagePairResponse(Parcel in) {
        id = in.readString();
        sourceLangCode = in.readString();
        destLangCode = in.readString();
        sourceLangCode2 = in.readString();
        destLangCode2 = in.readString();
        source = in.readString();
        destination = in.readString();
        contentAppId = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<SolladorAppSetLanguagePairResponse> CREATOR = new Creator<SolladorAppSetLanguagePairResponse>() {
        @Override
        public SolladorAppSetLanguagePairResponse createFromParcel(Parcel in) {
            return new SolladorAppSetLanguagePairResponse(in);
        }

        @Override
        public SolladorAppSetLanguagePairResponse[] newArray(int size) {
            return new SolladorAppSetLanguagePairResponse[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance every time.
     */
    public static Creator<SolladorAppSetLanguagePairResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getDestLangCode() {
        return destLangCode;
    }

    public String getDestLangCode2() {
        return destLangCode2;
    }

    public String getDestination() {
        return destination;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getSourceLangCode() {
        return sourceLangCode;
    }

    public String getSourceLangCode2() {
        return sourceLangCode2;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setDestLangCode(String destLangCode) {
        this.destLangCode = destLangCode;
    }

    public void setDestLangCode2(String destLangCode2) {
        this.destLangCode2 = destLangCode2;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceLangCode(String sourceLangCode) {
        this.sourceLangCode = sourceLangCode;
    }

    public void setSourceLangCode2(String sourceLangCode2) {
        this.sourceLangCode2 = sourceLangCode2;
    }

    /**
     * flags is not needed because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sourceLangCode);
        dest.writeString(destLangCode);
        dest.writeString(sourceLangCode2);
        dest.writeString(destLangCode2);
        dest.writeString(source);
        dest.writeString(destination);
        dest.writeString(contentAppId);
    }
}
