/*
 * Holds one decoded reply that bundles a user's identity strings with lists of teacher replies,
 * messages and assigned tests. Gson fills each field from the JSON key named in @SerializedName,
 * or from the field name when there is no annotation. The object can be flattened into an Android
 * Parcel by writeToParcel and rebuilt by the constructor that CREATOR calls. Both directions walk
 * the fields in one fixed order: nine strings, then the message list, then the assigned-test list.
 * Because of that, the two methods must always be edited together.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.message.AssigndTest;
import com.sollador.cloud.responsemodel.message.Message;
import com.sollador.cloud.responsemodel.message.TeacherReply;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolladorAppTeacherMessageResponse implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances. createFromParcel hands the
     * Parcel to the reading constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<SolladorAppTeacherMessageResponse> CREATOR = new Parcelable.Creator<SolladorAppTeacherMessageResponse>() {
        public SolladorAppTeacherMessageResponse createFromParcel(Parcel source) {
            return new SolladorAppTeacherMessageResponse(source);
        }

        public SolladorAppTeacherMessageResponse[] newArray(int size) {
            return new SolladorAppTeacherMessageResponse[size];
        }
    };
    public String id;
    public String firstname;
    public String lastname;
    public String email;
    public String mobile;
    @SerializedName("user_type")
    public String userType;
    @SerializedName("content_app_id")
    public String contentAppId;
    @SerializedName("subscription_id")
    public String subscriptionId;
    @SerializedName("language_pair")
    public String languagePair;
    @SerializedName("teacher_reply")
    public List<TeacherReply> teacherReply;
    public List<Message> messages;
    @SerializedName("assigned_tests")
    public List<AssigndTest> assigndTests;

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so swapping two string reads silently puts values in the wrong fields, and a type mismatch
     * shifts every later read.
     */
    public SolladorAppTeacherMessageResponse(Parcel in) {
        this.id = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.userType = in.readString();
        this.contentAppId = in.readString();
        this.subscriptionId = in.readString();
        this.languagePair = in.readString();
        // createTypedArrayList builds each element through Message.CREATOR. It returns null when
        // writeTypedList recorded a null list, so a null list stays null instead of becoming
        // empty.
        this.messages = in.createTypedArrayList(Message.CREATOR);
        this.assigndTests = in.createTypedArrayList(AssigndTest.CREATOR);
    }

    public static Creator<SolladorAppTeacherMessageResponse> getCREATOR() {
        return CREATOR;
    }

    public List<AssigndTest> getAssigndTests() {
        return assigndTests;
    }

    public void setAssigndTests(List<AssigndTest> assigndTests) {
        this.assigndTests = assigndTests;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public List<TeacherReply> getTeacherReply() {
        return teacherReply;
    }

    public void setTeacherReply(List<TeacherReply> teacherReply) {
        this.teacherReply = teacherReply;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguagePair() {
        return languagePair;
    }

    public void setLanguagePair(String languagePair) {
        this.languagePair = languagePair;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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
        dest.writeString(this.id);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.userType);
        dest.writeString(this.contentAppId);
        dest.writeString(this.subscriptionId);
        dest.writeString(this.languagePair);
        // writeTypedList writes a count, or -1 for a null list, then each element through its own
        // writeToParcel. The matching createTypedArrayList calls in the constructor reverse this.
        dest.writeTypedList(this.messages);
        dest.writeTypedList(this.assigndTests);
    }
}
