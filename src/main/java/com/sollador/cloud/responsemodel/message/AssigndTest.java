/*
 * Represents one assigned test record, filled by Gson from JSON keys like assign_id and student_id
 * and passed between Android components as a Parcelable of sixteen strings. Fields are public as
 * well as exposed through getters and setters, so they can be changed directly without going
 * through any method. The Parcel constructor reads the strings in the same order writeToParcel
 * writes them, which here also follows the declaration order. CREATOR and getCREATOR hand Android
 * that constructor.
 */
package com.sollador.cloud.responsemodel.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssigndTest implements Parcelable {

    /**
     * newArray gives an array of the requested size with every slot null; createFromParcel always
     * builds a new instance.
     */
    public static final Creator<AssigndTest> CREATOR = new Creator<AssigndTest>() {
        @Override
        public AssigndTest createFromParcel(Parcel in) {
            return new AssigndTest(in);
        }

        @Override
        public AssigndTest[] newArray(int size) {
            return new AssigndTest[size];
        }
    };
    @SerializedName("assign_id")
    public String adssignId;
    @SerializedName("teacher_id")
    public String teacherId;
    @SerializedName("content_app_id")
    public String contentAppId;
    @SerializedName("subtopic_id")
    public String subTopicId;
    /**
     * Unannotated fields such as score, content, voice, writing and created map to JSON keys with
     * the same name as the field.
     */
    public String score;
    /**
     * The JSON key student_id fills the field named stringId, and its accessors keep that name.
     */
    @SerializedName("student_id")
    public String stringId;
    @SerializedName("test_id")
    public String testId;
    @SerializedName("test_name")
    public String testName;
    @SerializedName("test_level")
    public String testLevel;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("content_id")
    public String contentId;
    public String content;
    @SerializedName("base_content_id")
    public String baseContentId;
    public String voice;
    public String writing;
    public String created;

    /**
     * The only constructor reads from a Parcel; each readString returns null where writeToParcel
     * wrote a null, so any field can come back null.
     */
    public AssigndTest(Parcel in) {
        adssignId = in.readString();
        teacherId = in.readString();
        contentAppId = in.readString();
        subTopicId = in.readString();
        score = in.readString();
        stringId = in.readString();
        testId = in.readString();
        testName = in.readString();
        testLevel = in.readString();
        mediaType = in.readString();
        contentId = in.readString();
        content = in.readString();
        baseContentId = in.readString();
        voice = in.readString();
        writing = in.readString();
        created = in.readString();
    }

    /**
     * Static accessor returning the same shared CREATOR instance on every call.
     */
    public static Creator<AssigndTest> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getter and setter names follow the field spelling adssignId, not the JSON key assign_id.
     */
    public String getAdssignId() {
        return adssignId;
    }

    public void setAdssignId(String adssignId) {
        this.adssignId = adssignId;
    }

    public String getBaseContentId() {
        return baseContentId;
    }

    public void setBaseContentId(String baseContentId) {
        this.baseContentId = baseContentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getSubTopicId() {
        return subTopicId;
    }

    public void setSubTopicId(String subTopicId) {
        this.subTopicId = subTopicId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getWriting() {
        return writing;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }

    /**
     * Zero: nothing in the parcel needs special handling such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sixteen writes whose order is the contract with the Parcel constructor; inserting a field in
     * one place but not at the same spot in the other shifts every later value, for example a new
     * write placed before score would make the constructor's score read take the new value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adssignId);
        dest.writeString(teacherId);
        dest.writeString(contentAppId);
        dest.writeString(subTopicId);
        dest.writeString(score);
        dest.writeString(stringId);
        dest.writeString(testId);
        dest.writeString(testName);
        dest.writeString(testLevel);
        dest.writeString(mediaType);
        dest.writeString(contentId);
        dest.writeString(content);
        dest.writeString(baseContentId);
        dest.writeString(voice);
        dest.writeString(writing);
        dest.writeString(created);
    }
}
