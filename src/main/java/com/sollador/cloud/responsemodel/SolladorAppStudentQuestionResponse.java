/*
 * Wraps a single question id, which Gson decodes from the question_id key, and carries it as a
 * Parcelable whose only data is that one string.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppStudentQuestionResponse implements Parcelable {

    @SerializedName("question_id")
    public String questionId;

    /**
     * Reads the one string that writeToParcel writes; a null id round-trips as null.
     */
    public SolladorAppStudentQuestionResponse(Parcel in) {
        questionId = in.readString();
    }

    public static final Creator<SolladorAppStudentQuestionResponse> CREATOR = new Creator<SolladorAppStudentQuestionResponse>() {
        @Override
        public SolladorAppStudentQuestionResponse createFromParcel(Parcel in) {
            return new SolladorAppStudentQuestionResponse(in);
        }

        @Override
        public SolladorAppStudentQuestionResponse[] newArray(int size) {
            return new SolladorAppStudentQuestionResponse[size];
        }
    };

    /**
     * Static accessor that returns the shared CREATOR.
     */
    public static Creator<SolladorAppStudentQuestionResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
    }
}
