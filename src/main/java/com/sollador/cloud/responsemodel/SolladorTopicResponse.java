/*
 * Model of one topic item that Gson parses and that is Parcelable, with a nested
 * SolladorAppSourceRes in source. The Parcel constructor and writeToParcel share a sixteen-step
 * order: eleven strings, then the nested source, then four schedule strings. In both methods
 * scheduledEndTime comes before scheduledStartTime, which is not the declaration order. Any field
 * added later has to go at the same step in both methods, or every later value shifts by one.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;

import com.google.gson.annotations.SerializedName;

public class SolladorTopicResponse implements Parcelable {

    /**
     * The JSON key base_content_id is stored in baseId, so the getter and setter use the baseId
     * name, not the key's name.
     */
    @SerializedName("base_content_id")
    private String baseId;
    /**
     * These fields through completed have no annotation, so Gson matches them by field name.
     * Renaming one, static_writing included, stops it from being filled from JSON.
     */
    private String mode;
    private String weight;
    private String content;
    private String description;
    private String phonetics;
    private String static_writing;
    private String img;
    private String important;
    private String completed;
    @SerializedName("student_important")
    private String studentImportant;

    @SerializedName("student_progress_id")
    private String studentProgressId;

    /**
     * The schedule times stay as raw strings and nothing here parses them, so any format check
     * belongs to the code that reads them.
     */
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;
    @SerializedName("scheduled_time")
    private String scheduledTime;

    /**
     * Gson fills this from the nested JSON object under the key source. Because it is public,
     * callers can reach it directly as well as through getSource and setSource.
     */
    public SolladorAppSourceRes source;

    /**
     * Mirrors writeToParcel step by step, reading the nested object between studentImportant and
     * studentProgressId.
     */
    public SolladorTopicResponse(Parcel in) {
        baseId = in.readString();
        mode = in.readString();
        weight = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        static_writing = in.readString();
        img = in.readString();
        important = in.readString();
        completed = in.readString();
        studentImportant = in.readString();
        // The class loader of SolladorAppSourceRes lets the Parcel rebuild the nested object; a
        // null source written by writeParcelable comes back as null.
        source = in.readParcelable(SolladorAppSourceRes.class.getClassLoader());
        // End time is read before start time because writeToParcel writes them in that order.
        // Swapping only one side would exchange the two values with no error.
        studentProgressId=in.readString();
        scheduledEndTime=in.readString();
        scheduledStartTime=in.readString();
        scheduledTime=in.readString();
    }

    /**
     * Android uses CREATOR to rebuild topics from a Parcel, and also for arrays or typed lists of
     * them.
     */
    public static final Creator<SolladorTopicResponse> CREATOR = new Creator<SolladorTopicResponse>() {
        @Override
        public SolladorTopicResponse createFromParcel(Parcel in) {
            return new SolladorTopicResponse(in);
        }

        @Override
        public SolladorTopicResponse[] newArray(int size) {
            return new SolladorTopicResponse[size];
        }
    };

    public String getBaseId() {
        return baseId;
    }

    public String getCompleted() {
        return completed;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getImportant() {
        return important;
    }

    public String getMode() {
        return mode;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public SolladorAppSourceRes getSource() {
        return source;
    }

    public String getStatic_writing() {
        return static_writing;
    }

    public String getStudentImportant() {
        return studentImportant;
    }

    public String getStudentProgressId() {
        return studentProgressId;
    }

    public String getWeight() {
        return weight;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public void setScheduledEndTime(String scheduledEndTime) {
        this.scheduledEndTime = scheduledEndTime;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setSource(SolladorAppSourceRes source) {
        this.source = source;
    }

    public void setStatic_writing(String static_writing) {
        this.static_writing = static_writing;
    }

    public void setStudentImportant(String studentImportant) {
        this.studentImportant = studentImportant;
    }

    public void setStudentProgressId(String studentProgressId) {
        this.studentProgressId = studentProgressId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags passed in go on unchanged to the nested source's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseId);
        dest.writeString(mode);
        dest.writeString(weight);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(static_writing);
        dest.writeString(img);
        dest.writeString(important);
        dest.writeString(completed);
        dest.writeString(studentImportant);
        // Written between the eleventh and twelfth strings, which is the same position the
        // constructor reads it from.
        dest.writeParcelable(source, flags);
        dest.writeString(studentProgressId);
        dest.writeString(scheduledEndTime);
        dest.writeString(scheduledStartTime);
        dest.writeString(scheduledTime);
    }
}
