/*
 * Carries one content result tied to a test and a topic as four strings. Gson maps the fields to
 * snake_case JSON keys, and Android can pass the object between components as a Parcel. The Parcel
 * constructor and writeToParcel must handle the fields in the same sequence: testId, contentId,
 * topicId, status.
 */
package com.sollador.cloud.requestmodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EvaluationFailedContents implements Parcelable {
    @SerializedName("test_id")
    private String testId;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("status")
    private String status;

    public EvaluationFailedContents() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel wrote them; a Parcel stores no
     * names, so swapping two reads would silently swap field values.
     */
    public EvaluationFailedContents(Parcel in) {
        testId = in.readString();
        contentId = in.readString();
        topicId = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up this static field to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<EvaluationFailedContents> CREATOR = new Creator<EvaluationFailedContents>() {
        @Override
        public EvaluationFailedContents createFromParcel(Parcel in) {
            return new EvaluationFailedContents(in);
        }

        @Override
        public EvaluationFailedContents[] newArray(int size) {
            return new EvaluationFailedContents[size];
        }
    };

    public String getContentId() {
        return contentId;
    }

    public String getStatus() {
        return status;
    }

    public String getTestId() {
        return testId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed, because writeString records a null and readString returns it.
        dest.writeString(testId);
        dest.writeString(contentId);
        dest.writeString(topicId);
        dest.writeString(status);
    }
}
