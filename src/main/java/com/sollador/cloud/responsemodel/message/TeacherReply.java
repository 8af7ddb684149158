/*
 * Models a teacher reply to a question, mapped by Gson from JSON and carried between Android
 * components as a Parcelable of ten strings. The parcel order is id, teacherId, questionId, voice,
 * writing, type, langcode, content, rating, created. That differs from the field declaration
 * order, so writeToParcel and the Parcel constructor must be kept matched against each other, not
 * against the declarations.
 */
package com.sollador.cloud.responsemodel.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherReply implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild a reply; newArray returns an array of nulls.
     */
    public static final Creator<TeacherReply> CREATOR = new Creator<TeacherReply>() {
        @Override
        public TeacherReply createFromParcel(Parcel in) {
            return new TeacherReply(in);
        }

        @Override
        public TeacherReply[] newArray(int size) {
            return new TeacherReply[size];
        }
    };
    public String id;
    public String content;
    public String created;
    public String langcode;
    @SerializedName("question_id")
    public String questionId;
    /**
     * The rating is kept as a string; no numeric parsing happens in this class.
     */
    public String rating;
    @SerializedName("teacher_id")
    public String teacherId;
    public String type;
    public String voice;
    public String writing;

    /**
     * Reads in parcel order, for example teacherId second even though it is declared seventh; a
     * value written as null reads back as null.
     */
    public TeacherReply(Parcel in) {
        id = in.readString();
        teacherId = in.readString();
        questionId = in.readString();
        voice = in.readString();
        writing = in.readString();
        type = in.readString();
        langcode = in.readString();
        content = in.readString();
        rating = in.readString();
        created = in.readString();
    }

    /**
     * Returns the shared static CREATOR, the same object on each call.
     */
    public static Creator<TeacherReply> getCREATOR() {
        return CREATOR;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getWriting() {
        return writing;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with the read at the same position in the constructor; since every
     * value is a string, reordering only one side swaps values between fields without raising any
     * error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teacherId);
        dest.writeString(questionId);
        dest.writeString(voice);
        dest.writeString(writing);
        dest.writeString(type);
        dest.writeString(langcode);
        dest.writeString(content);
        dest.writeString(rating);
        dest.writeString(created);
    }
}
