/*
 * Describes one subject row for a child: subject id and name, the teacher's id, name and email, a
 * mode with its mode_name, and a progress value, all kept as strings. Gson fills the fields from
 * the snake_case JSON keys. The write and read pair below fixes a binary order that starts with
 * the teacher fields rather than following the declaration order.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One subject entry inside SolladorChildDetails. It is parcelled as an element of that class's
 * typed list, so its CREATOR must stay public and static.
 */
public class SolladorChildDetailSubjects implements Parcelable {
    public static final Creator<SolladorChildDetailSubjects> CREATOR = new Creator<SolladorChildDetailSubjects>() {
        public SolladorChildDetailSubjects createFromParcel(Parcel source) {
            return new SolladorChildDetailSubjects(source);
        }

        public SolladorChildDetailSubjects[] newArray(int size) {
            return new SolladorChildDetailSubjects[size];
        }
    };
    @SerializedName("mode")
    private String mode;
    @SerializedName("mode_name")
    private String mode_name;
    /**
     * Progress is a string, not a number, so any arithmetic or comparison needs the caller to
     * parse it and to handle a null or non-numeric value.
     */
    @SerializedName("progress")
    private String progress;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("teacher_email")
    private String teacherEmail;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("teacher_name")
    private String teacherName;

    public String getMode() {
        return this.mode;
    }

    public String getMode_name() {
        return this.mode_name;
    }

    public String getProgress() {
        return this.progress;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public String getTeacherEmail() {
        return this.teacherEmail;
    }

    public String getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * mode_name is written before mode, and the constructor follows the same order. Changing one
     * side without the matching change on the other would put each of these values in the other's
     * field. writeString records null fields as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.mode_name);
        dest.writeString(this.mode);
        dest.writeString(this.teacherEmail);
        dest.writeString(this.progress);
    }

    /**
     * Reads exactly the eight strings written above, in the same order. Because this instance sits
     * inside SolladorChildDetails' typed list, reading too few or too many strings here would also
     * misalign every later element and field of the enclosing parcel.
     */
    public SolladorChildDetailSubjects(Parcel in) {
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.mode_name = in.readString();
        this.mode = in.readString();
        this.teacherEmail = in.readString();
        this.progress = in.readString();
    }
}
