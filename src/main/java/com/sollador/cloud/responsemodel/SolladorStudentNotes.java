/*
 * Holds one student note record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Three fields take snake_case keys through @SerializedName, and the
 * rest are matched by their field names. The Parcel constructor and writeToParcel must handle the
 * nine strings in the same order. That order is not the declaration order, because imp comes
 * fourth, so a new field has to go at the same position in both methods.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorStudentNotes implements Parcelable {

    private String id;
    @SerializedName("base_content_id")
    private String baseContentId;
    private String notes;
    private String created;
    @SerializedName("derived_id")
    private String derivedId;
    private String content;
    private String description;
    private String imp;
    @SerializedName("derived_img")
    private String derivedImg;

    /**
     * Gives Gson and callers an empty instance in which every field starts as null.
     */
    public SolladorStudentNotes(){

    }

    /**
     * Reads the strings in the exact order writeToParcel wrote them. Every field is a String, so
     * swapping two reads raises no error and silently moves values, for example the notes text
     * into imp.
     */
    public SolladorStudentNotes(Parcel in) {
        id = in.readString();
        baseContentId = in.readString();
        notes = in.readString();
        imp = in.readString();
        derivedId = in.readString();
        content = in.readString();
        description = in.readString();
        derivedImg = in.readString();
        created = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<SolladorStudentNotes> CREATOR = new Creator<SolladorStudentNotes>() {
        @Override
        public SolladorStudentNotes createFromParcel(Parcel in) {
            return new SolladorStudentNotes(in);
        }

        @Override
        public SolladorStudentNotes[] newArray(int size) {
            return new SolladorStudentNotes[size];
        }
    };

    public String getBaseContentId() {
        return baseContentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getDerivedId() {
        return derivedId;
    }

    public String getDerivedImg() {
        return derivedImg;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImp() {
        return imp;
    }

    public String getNotes() {
        return notes;
    }

    public void setBaseContentId(String baseContentId) {
        this.baseContentId = baseContentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDerivedId(String derivedId) {
        this.derivedId = derivedId;
    }

    public void setDerivedImg(String derivedImg) {
        this.derivedImg = derivedImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImp(String imp) {
        this.imp = imp;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor reads back. Null strings are written
     * as null markers and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(baseContentId);
        dest.writeString(notes);
        dest.writeString(imp);
        dest.writeString(derivedId);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(derivedImg);
        dest.writeString(created);
    }
}
