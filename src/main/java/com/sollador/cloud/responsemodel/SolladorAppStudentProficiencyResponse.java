/*
 * Holds a student's progress summary, read from JSON by Gson and moved between Android components
 * as a Parcelable. The Parcel layout is three strings (userId, firstname, lastname), then four
 * floats (overallProgress, todaysProgress, progress, proficiency), then one string (rank).
 * writeToParcel writes this layout and the Parcel constructor, reached through CREATOR, reads it
 * back in the same order. Two pairs of accessors share storage: setProgress and
 * setProgressPercentage both write progress, and the Proficiency and Prificiency getters and
 * setters both use the proficiency field.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.SolladorCloudBaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Progress summary for one student. Only the fields declared here go into the Parcel; nothing
 * inherited from SolladorCloudBaseResponse is written, so it is lost after a Parcel round trip.
 */
public class SolladorAppStudentProficiencyResponse  extends SolladorCloudBaseResponse implements Parcelable {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("firstname")
    public String firstname;
    @SerializedName("lastname")
    public String lastname;
    /**
     * This is a primitive float. When Gson builds the object through the no-arg constructor and
     * the JSON lacks this key, the value stays 0.0f rather than null. The other three float fields
     * behave the same way.
     */
    @SerializedName("overall_progress")
    public float overallProgress;
    @SerializedName("todays_progress")
    public float todaysProgress;
    @SerializedName("progress")
    public float progress;
    @SerializedName("proficiency")
    public float proficiency;
    @SerializedName("rank")
    public String rank;

    /**
     * Used by Gson and by code that sets the fields itself; each string starts as null and each
     * float as 0.0f.
     */
    public SolladorAppStudentProficiencyResponse() {
    }

    /**
     * Because readString and readFloat are mixed, both the type and the position of each read must
     * match writeToParcel. Reading a float where a string was written shifts every value after it.
     */
    public SolladorAppStudentProficiencyResponse(Parcel in) {
        userId = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        overallProgress = in.readFloat();
        todaysProgress = in.readFloat();
        progress = in.readFloat();
        proficiency = in.readFloat();
        rank = in.readString();
    }

    public static final Creator<SolladorAppStudentProficiencyResponse> CREATOR = new Creator<SolladorAppStudentProficiencyResponse>() {
        @Override
        public SolladorAppStudentProficiencyResponse createFromParcel(Parcel in) {
            return new SolladorAppStudentProficiencyResponse(in);
        }

        @Override
        public SolladorAppStudentProficiencyResponse[] newArray(int size) {
            return new SolladorAppStudentProficiencyResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(this.userId);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeFloat(overallProgress);
        parcel.writeFloat(todaysProgress);
        parcel.writeFloat(progress);
        parcel.writeFloat(proficiency);
        parcel.writeString(this.rank);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public float getOverallProgress() {
        return overallProgress;
    }

    public void setOverallProgress(float overallProgress) {
        this.overallProgress = overallProgress;
    }

    public float getTodaysProgress() {
        return todaysProgress;
    }

    public void setTodaysProgress(float todaysProgress) {
        this.todaysProgress = todaysProgress;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Assigns the same progress field as setProgress, so whichever of the two is called last sets
     * the value.
     */
    public void setProgressPercentage(float progress) {
        this.progress = progress;
    }

    public float getProficiency() {
        return proficiency;
    }

    public void setProficiency(float proficiency) {
        this.proficiency = proficiency;
    }

    /**
     * Reads the same field as getProficiency, so either pair of accessors sees the same value.
     */
    public float getPrificiency() {
        return proficiency;
    }

    public void setPrificiency(float proficiency) {
        this.proficiency = proficiency;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
