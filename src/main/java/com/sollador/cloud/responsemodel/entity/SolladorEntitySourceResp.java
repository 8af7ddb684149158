/*
 * Holds the source record nested in an entity response: fourteen string fields mapped from JSON
 * keys and copied to and from a Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them in that same order, which is what ties each value back to its
 * field. CREATOR wraps that constructor. Unlike its parent it holds no nested objects, so its
 * parcel form is just fourteen strings in a row.
 */
package com.sollador.cloud.responsemodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Nested source record of an entity, filled from JSON and passed inside SolladorEntityResponce as a
 * Parcelable.
 */
public class SolladorEntitySourceResp implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    /**
     * The JSON key is spelled "static_writitng", unlike "static_writing" in SolladorEntityResponce;
     * the annotation must match the server's key exactly or the field stays null.
     */
    @SerializedName("static_writitng")
    private String static_writitng;
    @SerializedName("entity_ref_id")
    private String entity_ref_id;
    @SerializedName("weight")
    private String weight;
    @SerializedName("voice")
    private String voice;
    @SerializedName("remark_voice")
    private String remark_voice;
    @SerializedName("video")
    private String video;
    @SerializedName("derived_img")
    private String derived_img;
    @SerializedName("derived_img_type")
    private String derived_img_type;
    @SerializedName("derived_file")
    private String derived_file;
    @SerializedName("derived_file_type")
    private String derived_file_type;

    /**
     * Reached through CREATOR, including when the parent calls readParcelable. It reads the
     * fourteen strings in writeToParcel's order. A field that was null when written reads back as
     * null, so a partly filled JSON record keeps the same gaps after the round trip. Objects made
     * by Gson skip this constructor and take their fields directly from the JSON keys.
     */
    public SolladorEntitySourceResp(Parcel in) {
        id = in.readString();
        content = in.readString();
        description = in.readString();
        url = in.readString();
        // Fifth in both the read and the write order; the two must stay at the same position.
        static_writitng = in.readString();
        entity_ref_id = in.readString();
        weight = in.readString();
        voice = in.readString();
        remark_voice = in.readString();
        video = in.readString();
        derived_img = in.readString();
        derived_img_type = in.readString();
        derived_file = in.readString();
        derived_file_type = in.readString();
    }

    public String getContent() {
        return this.content;
    }

    public String getDerived_file() {
        return this.derived_file;
    }

    public String getDerived_file_type() {
        return this.derived_file_type;
    }

    public String getDerived_img() {
        return this.derived_img;
    }

    public String getDerived_img_type() {
        return this.derived_img_type;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEntity_ref_id() {
        return this.entity_ref_id;
    }

    public String getId() {
        return this.id;
    }

    public String getRemark_voice() {
        return this.remark_voice;
    }

    /**
     * The getter and setter keep the field's spelling, so callers use getStatic_writitng here but
     * getStatic_writing on SolladorEntityResponce.
     */
    public String getStatic_writitng() {
        return this.static_writitng;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVideo() {
        return this.video;
    }

    public String getVoice() {
        return this.voice;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDerived_file(String derived_file) {
        this.derived_file = derived_file;
    }

    public void setDerived_file_type(String derived_file_type) {
        this.derived_file_type = derived_file_type;
    }

    public void setDerived_img(String derived_img) {
        this.derived_img = derived_img;
    }

    public void setDerived_img_type(String derived_img_type) {
        this.derived_img_type = derived_img_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntity_ref_id(String entity_ref_id) {
        this.entity_ref_id = entity_ref_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark_voice(String remark_voice) {
        this.remark_voice = remark_voice;
    }

    public void setStatic_writitng(String static_writitng) {
        this.static_writitng = static_writitng;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Called with the parent's flags when SolladorEntityResponce writes its source. These lines
     * must match the constructor one for one. For example, moving url after static_writitng here
     * alone would make the url value read back into static_writitng and the static_writitng value
     * into url.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.static_writitng);
        dest.writeString(this.entity_ref_id);
        dest.writeString(this.weight);
        dest.writeString(this.voice);
        dest.writeString(this.remark_voice);
        dest.writeString(this.video);
        dest.writeString(this.derived_img);
        dest.writeString(this.derived_img_type);
        dest.writeString(this.derived_file);
        dest.writeString(this.derived_file_type);
    }

    /**
     * Used by SolladorEntityResponce through readParcelable and by Android to rebuild this type.
     */
    public static final Parcelable.Creator<SolladorEntitySourceResp> CREATOR = new Creator<SolladorEntitySourceResp>() {
        @Override
        public SolladorEntitySourceResp createFromParcel(Parcel source) {
            return new SolladorEntitySourceResp(source);
        }

        @Override
        public SolladorEntitySourceResp[] newArray(int size) {
            return new SolladorEntitySourceResp[size];
        }
    };
}
