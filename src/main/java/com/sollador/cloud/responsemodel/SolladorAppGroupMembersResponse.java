/*
 * Describes one member of a group, including progress, proficiency and rank, with every value held
 * as a string that Gson maps from a snake_case JSON key. It also implements Parcelable: nine
 * strings are flattened in declaration order, read back by the Parcel constructor and written by
 * writeToParcel. A no-argument constructor allows building an instance by hand through the
 * setters.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppGroupMembersResponse implements Parcelable{
    @SerializedName("member_id")public String memberId;
    @SerializedName("group_id")public String groupId;
    /**
     * The annotation maps the lowercase key username onto the camel-case field userName.
     */
    @SerializedName("username")public String userName;
    @SerializedName("group_name")public String groupName;
    /**
     * Held as text rather than a number, so a JSON value of 45 arrives as the string "45" and must
     * be parsed before any arithmetic.
     */
    @SerializedName("progress_percentage")public String progressPercent;
    @SerializedName("members")public String memBers;
    @SerializedName("proficiency")public String profiCiency;
    @SerializedName("language_pair_id")public String languagePairId;
    /**
     * Also text, so comparing two ranks as strings puts "10" before "9"; numeric ordering needs
     * parsing first.
     */
    @SerializedName("rank")public String rank;

    /**
     * Nine reads in field declaration order, from memberId to rank, matching writeToParcel.
     */
    public SolladorAppGroupMembersResponse(Parcel in) {
        memberId = in.readString();
        groupId = in.readString();
        userName = in.readString();
        groupName = in.readString();
        progressPercent = in.readString();
        memBers = in.readString();
        profiCiency = in.readString();
        languagePairId = in.readString();
        rank = in.readString();
    }

    /**
     * Leaves all nine fields null until setters or Gson assign them.
     */
    public SolladorAppGroupMembersResponse() {
    }

    public static final Creator<SolladorAppGroupMembersResponse> CREATOR = new Creator<SolladorAppGroupMembersResponse>() {
        @Override
        public SolladorAppGroupMembersResponse createFromParcel(Parcel in) {
            return new SolladorAppGroupMembersResponse(in);
        }

        @Override
        public SolladorAppGroupMembersResponse[] newArray(int size) {
            return new SolladorAppGroupMembersResponse[size];
        }
    };

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public String getMemBers() {
        return memBers;
    }

    public void setMemBers(String memBers) {
        this.memBers = memBers;
    }

    public String getProfiCiency() {
        return profiCiency;
    }

    public void setProfiCiency(String profiCiency) {
        this.profiCiency = profiCiency;
    }

    public String getLanguagePairId() {
        return languagePairId;
    }

    public void setLanguagePairId(String languagePairId) {
        this.languagePairId = languagePairId;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public static Creator<SolladorAppGroupMembersResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor, so a new field must be added at
        // the same position on both sides.
        parcel.writeString(memberId);
        parcel.writeString(groupId);
        parcel.writeString(userName);
        parcel.writeString(groupName);
        parcel.writeString(progressPercent);
        parcel.writeString(memBers);
        parcel.writeString(profiCiency);
        parcel.writeString(languagePairId);
        parcel.writeString(rank);
    }
}
