/*
 * Holds one practice voice record as JSON gives it: a numeric id, student and teacher ids, add-on
 * and practice types, a language code, an owner flag, a creation string and the content. Gson maps
 * the short keys sid and tid and the snake_case keys onto readable field names. The class travels
 * between components as a Parcelable, whose constructor reads values in the order writeToParcel
 * writes them.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorPracticeVoiceRes implements Parcelable {
    /**
     * id and owner are ints, so a missing key or the no-arg constructor leaves them at 0, while
     * every String field starts as null.
     */
    private int id;

    @SerializedName("sid")
    private String studentId;

    @SerializedName("tid")
    private String teacherId;

    @SerializedName("add_on_type")
    private String addOnType;

    @SerializedName("practice_type")
    private String practiceType;

    @SerializedName("langcode")
    private String langCode;

    @SerializedName("owner")
    private int owner;

    private String created;

    private String content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(studentId);
        dest.writeString(teacherId);
        dest.writeString(addOnType);
        dest.writeString(practiceType);
        dest.writeString(langCode);
        dest.writeInt(owner);
        dest.writeString(created);
        dest.writeString(content);
    }

    public SolladorPracticeVoiceRes() {
    }

    /**
     * Mirrors writeToParcel. If the Parcel had a different layout, strings would be read as ints
     * and every later value would shift.
     */
    public SolladorPracticeVoiceRes(Parcel in) {
        id = in.readInt();
        studentId = in.readString();
        teacherId = in.readString();
        addOnType = in.readString();
        practiceType = in.readString();
        langCode = in.readString();
        owner = in.readInt();
        created = in.readString();
        content = in.readString();
    }

    /**
     * CREATOR must stay public static final and keep this name, because Android finds it by
     * reflection when it unparcels an instance.
     */
    public static final Creator<SolladorPracticeVoiceRes> CREATOR = new Creator<SolladorPracticeVoiceRes>() {
        @Override
        public SolladorPracticeVoiceRes createFromParcel(Parcel in) {
            return new SolladorPracticeVoiceRes(in);
        }

        @Override
        public SolladorPracticeVoiceRes[] newArray(int size) {
            return new SolladorPracticeVoiceRes[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getAddOnType() {
        return addOnType;
    }

    public void setAddOnType(String addOnType) {
        this.addOnType = addOnType;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
