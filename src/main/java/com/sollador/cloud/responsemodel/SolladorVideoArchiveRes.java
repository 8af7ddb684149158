/*
 * One video archive entry that Gson parses and that is Parcelable, also used as the element type
 * of SolladorVideoArchive's lists. The Parcel constructor and writeToParcel handle six strings and
 * one int in the same fixed order. url and contentType have no annotation, so Gson expects the
 * camelCase keys url and contentType, unlike the snake_case keys used by other fields.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorVideoArchiveRes implements Parcelable {

    private String id;
    @SerializedName("derived_id")
    private String derivedId;
    private String content;
    private String description;
    @SerializedName("derived_video")
    private int derivedVideo;
    private String url;
    private String contentType;

    /**
     * Reads in writeToParcel's order: four strings, the int, then two more strings.
     */
    public SolladorVideoArchiveRes(Parcel in) {
        id = in.readString();
        derivedId = in.readString();
        content = in.readString();
        description = in.readString();
        // readInt has to sit at the same position as the writeInt in writeToParcel. Otherwise the
        // following strings are read from the wrong bytes.
        derivedVideo = in.readInt();
        url = in.readString();
        contentType = in.readString();
    }

    /**
     * Gives Gson and callers an empty entry, with strings null and derivedVideo set to 0.
     */
    public SolladorVideoArchiveRes(){

    }

    public static final Creator<SolladorVideoArchiveRes> CREATOR = new Creator<SolladorVideoArchiveRes>() {
        @Override
        public SolladorVideoArchiveRes createFromParcel(Parcel in) {
            return new SolladorVideoArchiveRes(in);
        }

        @Override
        public SolladorVideoArchiveRes[] newArray(int size) {
            return new SolladorVideoArchiveRes[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDerivedId() {
        return derivedId;
    }

    public int getDerivedVideo() {
        return derivedVideo;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDerivedId(String derivedId) {
        this.derivedId = derivedId;
    }

    public void setDerivedVideo(int derivedVideo) {
        this.derivedVideo = derivedVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null markers and read back as null. derivedVideo always takes
     * four bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(derivedId);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeInt(derivedVideo);
        dest.writeString(url);
        dest.writeString(contentType);
    }
}
