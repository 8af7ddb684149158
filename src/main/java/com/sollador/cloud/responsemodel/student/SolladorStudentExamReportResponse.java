/*
 * Holds one exam report row (syllabus, mark and grade, all strings bound from JSON by Gson) and
 * carries it through an Android Parcel by writing and reading them in one shared order.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorStudentExamReportResponse implements Parcelable {
    public static final Creator<SolladorStudentExamReportResponse> CREATOR = new Creator<SolladorStudentExamReportResponse>() {
        public SolladorStudentExamReportResponse createFromParcel(Parcel source) {
            return new SolladorStudentExamReportResponse(source);
        }

        public SolladorStudentExamReportResponse[] newArray(int size) {
            return new SolladorStudentExamReportResponse[size];
        }
    };
    @SerializedName("grade")
    private String grade;
    /**
     * QuizAnswerResponse keeps its mark as a float, but this mark is a string, so numeric handling
     * here needs parsing and a null check.
     */
    @SerializedName("mark")
    private String mark;
    @SerializedName("syllabus")
    private String syllabus;

    public String getGrade() {
        return this.grade;
    }

    public String getMark() {
        return this.mark;
    }

    public String getSyllabus() {
        return this.syllabus;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order is syllabus, mark, grade, the reverse of the field declarations. The
     * constructor reads in the same order, so any change must be made in both places together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.syllabus);
        dest.writeString(this.mark);
        dest.writeString(this.grade);
    }

    public SolladorStudentExamReportResponse(Parcel in) {
        this.syllabus = in.readString();
        this.mark = in.readString();
        this.grade = in.readString();
    }
}
