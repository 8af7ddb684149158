/*
 * Holds one forum topic with its owner, group and content app, as Gson maps it from JSON, and
 * passes it between Android components as a Parcelable. Three fields map snake_case keys through
 * SerializedName, while topic, owner and username are matched by field name. The Parcel layout is
 * seven strings in an order different from the field declarations, and the constructor and
 * writeToParcel share that order.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppGetForumReponse implements Parcelable {
    @SerializedName("topic_id")public String topicId;
    public String topic;
    @SerializedName("topic_description")public String topicDesc;
    public String owner;
    public String username;
    @SerializedName("group_name")public String groupName;
    @SerializedName("content_app_id")public String contentAppId;

    /**
     * The seven reads follow the order topic, topicDesc, owner, groupName, contentAppId, username, topicId.
     * writeToParcel must use the same sequence.
     */
    public SolladorAppGetForumReponse(Parcel in) {
        topic = in.readString();
        topicDesc = in.readString();
        owner = in.readString();
        groupName = in.readString();
        contentAppId = in.readString();
        username = in.readString();
        // topicId is read last even though it is declared first; this position is what pairs it
        // with the last write.
        topicId = in.readString();
    }

    public static final Creator<SolladorAppGetForumReponse> CREATOR = new Creator<SolladorAppGetForumReponse>() {
        @Override
        public SolladorAppGetForumReponse createFromParcel(Parcel in) {
            // The framework calls this once for each object, passing a Parcel whose next value is
            // that object's topic string.
            return new SolladorAppGetForumReponse(in);
        }

        @Override
        public SolladorAppGetForumReponse[] newArray(int size) {
            return new SolladorAppGetForumReponse[size];
        }
    };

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
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Starts with topic, not topicId, mirroring the constructor read by read.
        parcel.writeString(topic);
        parcel.writeString(topicDesc);
        parcel.writeString(owner);
        parcel.writeString(groupName);
        parcel.writeString(contentAppId);
        parcel.writeString(username);
        parcel.writeString(topicId);
    }

    /**
     * Returns the shared static CREATOR, so callers can reach it through a method.
     */
    public static Creator<SolladorAppGetForumReponse> getCREATOR() {
        return CREATOR;
    }
}
