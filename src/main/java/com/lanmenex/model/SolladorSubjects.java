/*
 * Holds one subject of the student record as eight strings, filled by Gson from their serialized
 * names and read through getters. It also parcels itself, so SolladorStudentDetails can write its
 * subject list with writeTypedList and rebuild it with this class's CREATOR.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One subject of the student: its teacher, mode, course code and progress.
 */
public class SolladorSubjects implements Parcelable {

    /**
     * Every value is kept as a string, progress included, so a caller wanting a number must parse
     * it and handle a missing or non-numeric value.
     */
    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_email")
    private String teacherEmail;

    @SerializedName("mode")
    private String mode;

    @SerializedName("mode_name")
    private String modeName;

    @SerializedName("mode_level")
    private String modeLevel;

    @SerializedName("course_code")
    private String course_code;

    @SerializedName("progress")
    private String progress;

    public SolladorSubjects() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected SolladorSubjects(Parcel in) {
        teacherId = in.readString();
        teacherName = in.readString();
        teacherEmail = in.readString();
        mode = in.readString();
        modeName = in.readString();
        modeLevel = in.readString();
        course_code = in.readString();
        progress = in.readString();
    }

    /**
     * Used by SolladorStudentDetails' createTypedArrayList to rebuild each subject from the
     * parcel.
     */
    public static final Creator<SolladorSubjects> CREATOR = new Creator<SolladorSubjects>() {
        @Override
        public SolladorSubjects createFromParcel(Parcel in) {
            return new SolladorSubjects(in);
        }

        @Override
        public SolladorSubjects[] newArray(int size) {
            return new SolladorSubjects[size];
        }
    };

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public String getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public String getModeLevel() {
        return modeLevel;
    }

    public String getCourse_code() {
        return course_code;
    }

    public String getProgress() {
        return progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor one for one; since all
        // values are strings, a mismatch gives no error, only swapped values such as teacherName
        // read into teacherId.
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(teacherEmail);
        dest.writeString(mode);
        dest.writeString(modeName);
        dest.writeString(modeLevel);
        dest.writeString(course_code);
        dest.writeString(progress);
    }
}
