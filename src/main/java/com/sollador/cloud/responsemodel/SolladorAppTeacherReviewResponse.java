/*
 * Carries one review, with its comment, rating, and the student's id and name, decoded by Gson and
 * extending SolladorCloudBaseResponse. Its five own strings travel through an Android Parcel in a
 * fixed order shared by writeToParcel and the Parcel constructor, and CREATOR connects the
 * framework to that constructor.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.SolladorCloudBaseResponse;

import com.google.gson.annotations.SerializedName;

public class SolladorAppTeacherReviewResponse extends SolladorCloudBaseResponse implements Parcelable {
    public static final Parcelable.Creator<SolladorAppTeacherReviewResponse> CREATOR = new Parcelable.Creator<SolladorAppTeacherReviewResponse>() {
        public SolladorAppTeacherReviewResponse createFromParcel(Parcel source) {
            return new SolladorAppTeacherReviewResponse(source);
        }

        public SolladorAppTeacherReviewResponse[] newArray(int size) {
            return new SolladorAppTeacherReviewResponse[size];
        }
    };
    public String id;
    public String comment;
    /**
     * The rating is kept as the raw string from JSON, for example "4", with no numeric check or
     * range limit.
     */
    public String rating;
    @SerializedName("student_id")
    public String StudenId;
    @SerializedName("student_name")
    public String studentName;

    /**
     * Only this class's own five fields go through the Parcel; nothing from
     * SolladorCloudBaseResponse is written or restored.
     */
    public SolladorAppTeacherReviewResponse(Parcel in) {
        this.id = in.readString();
        this.comment = in.readString();
        this.rating = in.readString();
        this.StudenId = in.readString();
        this.studentName = in.readString();
    }

    public static Creator<SolladorAppTeacherReviewResponse> getCREATOR() {
        return CREATOR;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getStudenId() {
        return StudenId;
    }

    public void setStudenId(String studenId) {
        StudenId = studenId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Zero means no file descriptors are part of the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor's reads: id, comment, rating, student id, then
        // student name.
        dest.writeString(this.id);
        dest.writeString(this.comment);
        dest.writeString(this.rating);
        dest.writeString(this.StudenId);
        dest.writeString(this.studentName);
    }
}
