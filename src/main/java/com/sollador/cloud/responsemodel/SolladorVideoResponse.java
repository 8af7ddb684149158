/*
 * Video entry in which Gson binds every field to an explicit JSON key, made Parcelable. Four
 * strings are written first, then derivedVideo is written as a presence byte followed by an int
 * only when the value is present. The reader must consume that byte before deciding whether an int
 * follows, so the two methods cannot be changed independently.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Video entry whose derivedVideo may be null, unlike SolladorVideoArchiveRes, which uses a
 * primitive int.
 */
public class SolladorVideoResponse implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("derived_id")
    private String derivedId;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("derived_video")
    private Integer derivedVideo;

    /**
     * For example, a derivedVideo of 7 is written as byte 1 followed by int 7 and reads back as 7.
     * A null is written as byte 0 alone and reads back as null, not 0.
     */
    public SolladorVideoResponse(Parcel in) {
        id = in.readString();
        derivedId = in.readString();
        content = in.readString();
        description = in.readString();
        // Only byte 0 means absent, so any nonzero byte is treated as a value that follows.
        if (in.readByte() == 0) {
            derivedVideo = null;
        } else {
            derivedVideo = in.readInt();
        }
    }

    public static final Creator<SolladorVideoResponse> CREATOR = new Creator<SolladorVideoResponse>() {
        @Override
        public SolladorVideoResponse createFromParcel(Parcel in) {
            return new SolladorVideoResponse(in);
        }

        @Override
        public SolladorVideoResponse[] newArray(int size) {
            return new SolladorVideoResponse[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getDerivedId() {
        return derivedId;
    }

    public Integer getDerivedVideo() {
        return derivedVideo;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDerivedId(String derivedId) {
        this.derivedId = derivedId;
    }

    public void setDerivedVideo(Integer derivedVideo) {
        this.derivedVideo = derivedVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(derivedId);
        dest.writeString(content);
        dest.writeString(description);
        // Writing the byte first keeps a null value from being unboxed by writeInt. It also tells
        // the reader whether four more bytes follow.
        if (derivedVideo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(derivedVideo);
        }
    }
}
