/*
 * Holds one build-yourself item of four strings, which Gson deserializes and which passes between
 * Android components as a Parcel. The Parcel order is content, img, voice, remarkVoice in both the
 * constructor and writeToParcel.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaashaBuildYourselfResponse implements Parcelable {


    /**
     * Gson fills content from either the content key or the unit key, and writes it back under
     * content.
     */
    @SerializedName(value = "content",alternate = "unit")
    public String content;
    @SerializedName("img")
    public String img;
    @SerializedName("voice")
    public String voice;
    @SerializedName("remark_voice")
    public String remarkVoice;

    /**
     * Must read in the same order that writeToParcel writes, because a Parcel holds values by
     * position only; a swapped pair would put the voice value into img, for example.
     */
    public BaashaBuildYourselfResponse(Parcel in) {
        content = in.readString();
        img = in.readString();
        voice = in.readString();
        remarkVoice = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays.
     */
    public static final Creator<BaashaBuildYourselfResponse> CREATOR = new Creator<BaashaBuildYourselfResponse>() {
        @Override
        public BaashaBuildYourselfResponse createFromParcel(Parcel in) {
            return new BaashaBuildYourselfResponse(in);
        }

        @Override
        public BaashaBuildYourselfResponse[] newArray(int size) {
            return new BaashaBuildYourselfResponse[size];
        }
    };

    /**
     * Returns the same static creator, for callers that use an accessor rather than the field.
     */
    public static Creator<BaashaBuildYourselfResponse> getCREATOR() {
        return CREATOR;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getRemarkVoice() {
        return remarkVoice;
    }

    public String getVoice() {
        return voice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRemarkVoice(String remarkVoice) {
        this.remarkVoice = remarkVoice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(img);
        dest.writeString(voice);
        dest.writeString(remarkVoice);
    }
}
