/*
 * Binds one mode entry from JSON (a mode value, its name and a course code) and carries it through
 * an Android Parcel by writing and reading the three strings in one shared order.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorClassModesResponse implements Parcelable {
    public static final Creator<SolladorClassModesResponse> CREATOR = new Creator<SolladorClassModesResponse>() {
        public SolladorClassModesResponse createFromParcel(Parcel source) {
            return new SolladorClassModesResponse(source);
        }

        public SolladorClassModesResponse[] newArray(int size) {
            return new SolladorClassModesResponse[size];
        }
    };
    @SerializedName("course_code")
    private String courseCode;
    @SerializedName("mode")
    private String mode;
    /**
     * The JSON key is name, but the Java field is modeName, so code and payload use different
     * labels for the same value.
     */
    @SerializedName("name")
    private String modeName;

    public String getCourseCode() {
        return this.courseCode;
    }

    public String getMode() {
        return this.mode;
    }

    public String getModeName() {
        return this.modeName;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is mode, modeName, courseCode rather than the declaration order. The constructor
     * must keep reading these three strings in the same sequence, or values land in the wrong
     * fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mode);
        dest.writeString(this.modeName);
        dest.writeString(this.courseCode);
    }

    public SolladorClassModesResponse(Parcel in) {
        this.mode = in.readString();
        this.modeName = in.readString();
        this.courseCode = in.readString();
    }
}
