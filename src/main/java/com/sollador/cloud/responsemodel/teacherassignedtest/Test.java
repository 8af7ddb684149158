/*
 * Describes one test assigned by a teacher: its id, name, level, unit count, flags and the ids of
 * the teacher, student and subtopic. Gson fills the fields from JSON, and the object travels
 * between components as a Parcel. All eleven fields are Strings. They are written in one fixed
 * order and read back in that same order. The fields are public and also have getters and setters,
 * so callers may use either.
 */
package com.sollador.cloud.responsemodel.teacherassignedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Test implements Parcelable {
    /**
     * Gson reads test_id into testId. Without the annotation it would look for the key "testId"
     * and leave the field null.
     */
    @SerializedName("test_id")
    public String testId;

    /**
     * With no annotation, Gson uses the field name itself, so this is filled from the JSON key
     * "name".
     */
    public String name;

    @SerializedName("test_level")
    public String testLevel;

    @SerializedName("unit_count")
    public String unitCount;

    /**
     * The two flags are kept as raw strings from the response. Any test of their value has to
     * compare text, not booleans.
     */
    @SerializedName("is_source")
    public String isSource;

    @SerializedName("is_destination")
    public String isDestination;

    @SerializedName("unit_classification")
    public String unitClassification;

    @SerializedName("media_type")
    public String mediaType;

    @SerializedName("teacher_id")
    public String teacherId;

    @SerializedName("student_id")
    public String studentId;

    @SerializedName("subtopic_id")
    public String subtopicId;


    /**
     * Reads the strings back in exactly the order writeToParcel writes them. Adding a field needs
     * a matching line at the same position in both methods, or later fields shift.
     */
    public Test(Parcel in) {
        testId = in.readString();
        name = in.readString();
        testLevel = in.readString();
        unitCount = in.readString();
        isSource = in.readString();
        isDestination = in.readString();
        unitClassification = in.readString();
        mediaType = in.readString();
        teacherId = in.readString();
        studentId = in.readString();
        subtopicId = in.readString();
    }

    /**
     * Android rebuilds a Test from a Parcel through this field. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<Test> CREATOR = new Creator<Test>() {
        @Override
        public Test createFromParcel(Parcel in) {
            return new Test(in);
        }

        @Override
        public Test[] newArray(int size) {
            return new Test[size];
        }
    };

    /**
     * Returns the same static CREATOR instance. It gives callers accessor-style access to the
     * field.
     */
    public static Creator<Test> getCREATOR() {
        return CREATOR;
    }

    public String getIsDestination() {
        return isDestination;
    }

    public String getIsSource() {
        return isSource;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSubtopicId() {
        return subtopicId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestLevel() {
        return testLevel;
    }

    public String getUnitClassification() {
        return unitClassification;
    }

    public String getUnitCount() {
        return unitCount;
    }


    public void setIsDestination(String isDestination) {
        this.isDestination = isDestination;
    }

    public void setIsSource(String isSource) {
        this.isSource = isSource;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubtopicId(String subtopicId) {
        this.subtopicId = subtopicId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestLevel(String testLevel) {
        this.testLevel = testLevel;
    }

    public void setUnitClassification(String unitClassification) {
        this.unitClassification = unitClassification;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must mirror the Parcel constructor one line for one line. Null strings
     * are preserved by writeString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(testId);
        parcel.writeString(name);
        parcel.writeString(testLevel);
        parcel.writeString(unitCount);
        parcel.writeString(isSource);
        parcel.writeString(isDestination);
        parcel.writeString(unitClassification);
        parcel.writeString(mediaType);
        parcel.writeString(teacherId);
        parcel.writeString(studentId);
        parcel.writeString(subtopicId);
    }


}
