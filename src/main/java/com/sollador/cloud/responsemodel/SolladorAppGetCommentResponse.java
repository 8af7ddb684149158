/*
 * Represents one forum comment, together with the topic and group it belongs to, both as Gson maps
 * it from JSON and as it travels between Android components in a Parcel. The fields are public and
 * also wrapped by getters and setters. Four fields carry SerializedName for snake_case keys, and
 * the rest are matched by their own names. The Parcel format is the eight strings declared here,
 * starting with comment.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.SolladorCloudBaseResponse;

import com.google.gson.annotations.SerializedName;

public class SolladorAppGetCommentResponse extends SolladorCloudBaseResponse implements Parcelable {
    @SerializedName("member_id")public String memberId;
    @SerializedName("topic_id")public String topicId;
    public String topic;
    @SerializedName("topic_description")public String topicDesc;
    public String owner;
    public String username;
    public String comment;
    @SerializedName("group_name")public String groupName;
    /**
     * Reads comment first, ahead of memberId, to match writeToParcel; the base class is built
     * through its no-argument constructor and takes no values from the Parcel.
     */
    public SolladorAppGetCommentResponse(Parcel in) {
        comment = in.readString();
        memberId = in.readString();
        topicId = in.readString();
        topic = in.readString();
        topicDesc = in.readString();
        owner = in.readString();
        username = in.readString();
        groupName = in.readString();
    }

    public static final Creator<SolladorAppGetCommentResponse> CREATOR = new Creator<SolladorAppGetCommentResponse>() {
        @Override
        public SolladorAppGetCommentResponse createFromParcel(Parcel in) {
            return new SolladorAppGetCommentResponse(in);
        }

        @Override
        public SolladorAppGetCommentResponse[] newArray(int size) {
            return new SolladorAppGetCommentResponse[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Named getUserName, but it returns the username field, which Gson fills from the JSON key
     * username.
     */
    public String getUserName() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in lockstep with the constructor's reads, and comment leads both sequences.
        parcel.writeString(comment);
        parcel.writeString(memberId);
        parcel.writeString(topicId);
        parcel.writeString(topic);
        parcel.writeString(topicDesc);
        parcel.writeString(owner);
        parcel.writeString(username);
        parcel.writeString(groupName);
    }

    /**
     * Returns the same static CREATOR instance, so callers can reach it through a method.
     */
    public static Creator<SolladorAppGetCommentResponse> getCREATOR() {
        return CREATOR;
    }
}
