/*
 * Holds one answer to a quiz question (its id, text, type, a float mark, status, remark and the
 * ids of attached file, image, video and voice items) and flattens it into an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads the ten values back
 * in exactly the order they were written. CREATOR is the hook the platform uses to call that
 * constructor when rebuilding instances or arrays.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class QuizAnswerResponse implements Parcelable {
    public static final Creator<QuizAnswerResponse> CREATOR = new Creator<QuizAnswerResponse>() {
        public QuizAnswerResponse createFromParcel(Parcel source) {
            return new QuizAnswerResponse(source);
        }

        public QuizAnswerResponse[] newArray(int size) {
            return new QuizAnswerResponse[size];
        }
    };
    private String answerId;
    private String answerText;
    private String answerType;
    /**
     * Kept as a primitive float, so it defaults to 0 and cannot be null, and it is parcelled with
     * writeFloat and readFloat rather than as a string.
     */
    private float mark;
    private String status;
    private String remark;
    private String fileId;
    private String imageId;
    private String videoId;
    private String voiceId;

    public String getAnswerId() {
        return this.answerId;
    }

    public String getAnswerText() {
        return this.answerText;
    }

    public String getAnswerType() {
        return this.answerType;
    }

    public float getMark() {
        return this.mark;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getImageId() {
        return this.imageId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVoiceId() {
        return this.voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each string goes through writeString, which also records null, so a null field comes back as
     * null rather than as an empty string. This order is the binary layout: inserting or moving a
     * write without the same change in the constructor shifts every later value into the wrong
     * field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answerId);
        dest.writeString(this.answerText);
        dest.writeString(this.answerType);
        dest.writeFloat(this.mark);
        dest.writeString(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.fileId);
        dest.writeString(this.imageId);
        dest.writeString(this.videoId);
        dest.writeString(this.voiceId);
    }

    /**
     * Mirrors writeToParcel step for step. For example, calling readFloat before the third
     * readString would take answerType's bytes as the mark. This is the only constructor declared,
     * so the class has no no-argument constructor.
     */
    public QuizAnswerResponse(Parcel in) {
        this.answerId = in.readString();
        this.answerText = in.readString();
        this.answerType = in.readString();
        this.mark = in.readFloat();
        this.status = in.readString();
        this.remark = in.readString();
        this.fileId = in.readString();
        this.imageId = in.readString();
        this.videoId = in.readString();
        this.voiceId = in.readString();
    }
}
