/*
 * Holds one chat message, with a numeric id, the text, a teacher id, an owner flag as an int, the
 * teacher's name and a creation string, filled by Gson and passed between components as a
 * Parcelable. Only teacherId and owner carry @SerializedName, under the keys tid and owner. The
 * other fields match JSON keys by their own names.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorChatMessage implements Parcelable {
    private int id;
    private String message;
    @SerializedName("tid")
    private String teacherId;
    /**
     * owner is an int, so a missing key or the no-arg constructor leaves it at 0.
     */
    @SerializedName("owner")
    private int owner;
    private String teacherName;
    private String created;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeString(message);
        dest.writeString(teacherId);
        dest.writeInt(owner);
        dest.writeString(teacherName);
        dest.writeString(created);
    }

    public SolladorChatMessage() {
    }

    public SolladorChatMessage(Parcel in) {
        id = in.readInt();
        message = in.readString();
        teacherId = in.readString();
        owner = in.readInt();
        teacherName = in.readString();
        created = in.readString();
    }

    public static final Creator<SolladorChatMessage> CREATOR = new Creator<SolladorChatMessage>() {
        @Override
        public SolladorChatMessage createFromParcel(Parcel in) {
            return new SolladorChatMessage(in);
        }

        @Override
        public SolladorChatMessage[] newArray(int size) {
            return new SolladorChatMessage[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
