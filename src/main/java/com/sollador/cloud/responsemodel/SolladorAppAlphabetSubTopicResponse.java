/*
 * Holds one alphabet sub-topic entry of ten strings: content text, description, phonetics, status,
 * an alpha_ref_id reference, a weight, two voice fields and a static writing value. Gson fills it,
 * and it passes between Android components as a Parcel. Its Parcel order matches the field
 * declaration order, from id through staticWriting.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppAlphabetSubTopicResponse implements Parcelable {

    /**
     * Declared before the fields; as a static field it is initialised when the class loads, so its
     * position has no effect on instance construction.
     */
    public static final Creator<SolladorAppAlphabetSubTopicResponse> CREATOR = new Creator<SolladorAppAlphabetSubTopicResponse>() {
        @Override
        public SolladorAppAlphabetSubTopicResponse createFromParcel(Parcel in) {
            return new SolladorAppAlphabetSubTopicResponse(in);
        }

        @Override
        public SolladorAppAlphabetSubTopicResponse[] newArray(int size) {
            return new SolladorAppAlphabetSubTopicResponse[size];
        }
    };
    /**
     * id, content, description, phonetics, status, weight and voice carry no SerializedName, so
     * they map to JSON keys equal to their names.
     */
    public String id;
    public String content;
    public String description;
    public String phonetics;
    public String status;
    @SerializedName("alpha_ref_id")
    public String alphaReferenceId;
    /**
     * weight is kept as a string as received, with no conversion here, so callers must parse it
     * before any numeric use; compared as text, "10" sorts before "9".
     */
    public String weight;
    public String voice;
    @SerializedName("remark_voice")
    public String remarkVoice;
    @SerializedName("static_writing")
    public String staticWriting;

    /**
     * Reads ten strings in declaration order, matching writeToParcel one for one; adding a field
     * means adding it at the same position in both methods.
     */
    public SolladorAppAlphabetSubTopicResponse(Parcel in) {
        id = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        status = in.readString();
        alphaReferenceId = in.readString();
        weight = in.readString();
        voice = in.readString();
        remarkVoice = in.readString();
        staticWriting = in.readString();
    }


    /**
     * Returns 0 because the Parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(status);
        dest.writeString(alphaReferenceId);
        dest.writeString(weight);
        dest.writeString(voice);
        dest.writeString(remarkVoice);
        dest.writeString(staticWriting);
    }

    public String getAlphaReferenceId() {
        return alphaReferenceId;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public String getRemarkVoice() {
        return remarkVoice;
    }

    public String getStaticWriting() {
        return staticWriting;
    }

    public String getStatus() {
        return status;
    }

    public String getVoice() {
        return voice;
    }

    public String getWeight() {
        return weight;
    }

    public void setAlphaReferenceId(String alphaReferenceId) {
        this.alphaReferenceId = alphaReferenceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public void setRemarkVoice(String remarkVoice) {
        this.remarkVoice = remarkVoice;
    }

    public void setStaticWriting(String staticWriting) {
        this.staticWriting = staticWriting;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
