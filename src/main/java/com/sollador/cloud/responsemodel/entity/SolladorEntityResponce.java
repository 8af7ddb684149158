/*
 * Holds one entity record as Gson reads it from JSON and carries it between Android components as
 * a Parcelable. Each JSON key maps to a String field except "source", which nests a
 * SolladorEntitySourceResp. writeToParcel writes the twelve strings and then the nested source,
 * and the Parcel constructor reads them back in that same order. CREATOR calls that constructor
 * when Android rebuilds the object, while getters and setters only read or replace fields.
 */
package com.sollador.cloud.responsemodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorEntityResponce  implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("phonetics")
    private String phonetics;
    @SerializedName("entity_ref_id")
    private String entity_ref_id;
    @SerializedName("weight")
    private String weight;
    @SerializedName("static_writing")
    private String static_writing;
    @SerializedName("img")
    private String img;
    @SerializedName("img_type")
    private String img_type;
    @SerializedName("creator")
    private String creator;
    @SerializedName("content_type")
    private String content_type;
    @SerializedName("source_langcode")
    private String source_langcode;
    /**
     * Nested object; on a parcel it goes through writeParcelable, which records its class name and
     * then its own fields.
     */
    @SerializedName("source")
    private SolladorEntitySourceResp source;
    /**
     * Parcel stores no field names, so values come back purely by position; reordering one read
     * here shifts later values into the wrong fields rather than failing. A string written as null
     * reads back as null. Objects built by Gson never run this constructor, since their fields
     * come straight from the JSON keys.
     */
    public SolladorEntityResponce(Parcel in)
    {
        id = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        entity_ref_id = in.readString();
        weight = in.readString();
        static_writing = in.readString();
        img = in.readString();
        img_type = in.readString();
        creator = in.readString();
        content_type = in.readString();
        source_langcode = in.readString();
        // readParcelable uses this class loader to find SolladorEntitySourceResp.CREATOR; a null
        // source written by writeParcelable comes back as null.
        source = in.readParcelable(SolladorEntitySourceResp.class.getClassLoader());
    }
    /**
     * Android calls createFromParcel to rebuild one object and newArray to allocate arrays of this
     * type.
     */
    public static final Parcelable.Creator<SolladorEntityResponce> CREATOR = new Parcelable.Creator<SolladorEntityResponce>() {
        @Override
        public SolladorEntityResponce createFromParcel(Parcel source) {
            return new SolladorEntityResponce(source);
        }

        @Override
        public SolladorEntityResponce[] newArray(int size) {
            return new SolladorEntityResponce[size];
        }
    };
    public String getContent() {
        return this.content;
    }
    public String getContent_type() {
        return this.content_type;
    }
    public String getCreator() {
        return this.creator;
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
    public String getImg() {
        return this.img;
    }
    public String getImg_type() {
        return this.img_type;
    }
    public String getPhonetics() {
        return this.phonetics;
    }
    public SolladorEntitySourceResp getSource() {
        return this.source;
    }
    public String getSource_langcode() {
        return this.source_langcode;
    }
    public String getStatic_writing() {
        return this.static_writing;
    }
    public String getWeight() {
        return this.weight;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }
    public void setCreator(String creator) {
        this.creator = creator;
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
    public void setImg(String img) {
        this.img = img;
    }
    public void setImg_type(String img_type) {
        this.img_type = img_type;
    }
    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }
    public void setSource(SolladorEntitySourceResp source) {
        this.source = source;
    }
    public void setSource_langcode(String source_langcode) {
        this.source_langcode = source_langcode;
    }
    public void setStatic_writing(String static_writing) {
        this.static_writing = static_writing;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor, only strings and one nested
        // Parcelable.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads by, so a new field
        // needs a line at the same position in both methods. For example, writing img before
        // weight here but reading them in the old order would put each value into the other's
        // field.
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(entity_ref_id);
        dest.writeString(weight);
        dest.writeString(static_writing);
        dest.writeString(img);
        dest.writeString(img_type);
        dest.writeString(creator);
        dest.writeString(content_type);
        dest.writeString(source_langcode);
        // flags are passed on so the nested writeToParcel runs in the same write mode as this one.
        dest.writeParcelable(source, flags);
    }
}
