/*
 * Holds one test assignment, linking assignment, student, subtopic, content app, test, teacher and
 * media identifiers with the test's name and level. All eleven values are strings that Gson
 * decodes from snake_case JSON keys. An Android Parcel carries them through writeToParcel and back
 * through the Parcel constructor that CREATOR invokes, in one shared order. The only declared
 * constructor takes a Parcel.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppTeacherTestResponse implements Parcelable {
    public static final Parcelable.Creator<SolladorAppTeacherTestResponse> CREATOR = new Parcelable.Creator<SolladorAppTeacherTestResponse>() {
        public SolladorAppTeacherTestResponse createFromParcel(Parcel source) {
            return new SolladorAppTeacherTestResponse(source);
        }

        public SolladorAppTeacherTestResponse[] newArray(int size) {
            return new SolladorAppTeacherTestResponse[size];
        }
    };
    /**
     * Every field here is a String, so ids and the level compare as text unless they are parsed
     * first; as strings, "10" sorts before "9".
     */
    @SerializedName("assign_id")
    public String assignId;
    @SerializedName("student_id")
    public String studentId;
    @SerializedName("subtopic_id")
    public String subtopicId;
    @SerializedName("content_app_id")
    public String contentAppId;
    @SerializedName("test_id")
    public String testId;
    @SerializedName("test_name")
    public String testName;
    @SerializedName("test_level")
    public String testLevel;
    @SerializedName("media_type_id")
    public String mediaTypeId;
    @SerializedName("teacher_id")
    public String teacherId;
    @SerializedName("teacher_name")
    public String teacherName;
    @SerializedName("media_type")
    public String mediaType;

    /**
     * All eleven reads are strings, so a swapped pair would not throw an error. It would silently
     * put each value in the other's field, which is why this order must mirror writeToParcel
     * exactly.
     */
    public SolladorAppTeacherTestResponse(Parcel in) {
        this.assignId = in.readString();
        this.studentId = in.readString();
        this.subtopicId = in.readString();
        this.contentAppId = in.readString();
        this.testId = in.readString();
        this.testName = in.readString();
        this.testLevel = in.readString();
        this.mediaTypeId = in.readString();
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.mediaType = in.readString();
    }

    /**
     * Returns the same static CREATOR that the framework finds by field name.
     */
    public static Creator<SolladorAppTeacherTestResponse> getCREATOR() {
        return CREATOR;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaTypeId() {
        return mediaTypeId;
    }

    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSubtopicId() {
        return subtopicId;
    }

    public void setSubtopicId(String subtopicId) {
        this.subtopicId = subtopicId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestLevel() {
        return testLevel;
    }

    public void setTestLevel(String testLevel) {
        this.testLevel = testLevel;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Zero means the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is assignment, student, subtopic, content app, test id, test name,
        // level, media type id, teacher id, teacher name, and media type; it must match the
        // constructor's reads exactly.
        dest.writeString(this.assignId);
        dest.writeString(this.studentId);
        dest.writeString(this.subtopicId);
        dest.writeString(this.contentAppId);
        dest.writeString(this.testId);
        dest.writeString(this.testName);
        dest.writeString(this.testLevel);
        dest.writeString(this.mediaTypeId);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.mediaType);
    }
}
