/*
 * Holds one evaluation schedule entry parsed from JSON by Gson, with every value kept as a String,
 * including counts, dates and flags. As a Parcelable, its constructor reads the eleven strings in
 * exactly the order writeToParcel writes them, so the two lists must change together.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorEvaluationScheduleRes implements Parcelable {

    public static final Creator<SolladorEvaluationScheduleRes> CREATOR =
            new Creator<SolladorEvaluationScheduleRes>() {
        @Override
        public SolladorEvaluationScheduleRes createFromParcel(Parcel in) {
            return new SolladorEvaluationScheduleRes(in);
        }

        @Override
        public SolladorEvaluationScheduleRes[] newArray(int size) {
            return new SolladorEvaluationScheduleRes[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("evaluation_name")
    private String evaluationName;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("language_pair_id")
    private String languagePairId;
    @SerializedName("topic_id")
    private String topicId;
    /**
     * Counts arrive as strings, so a caller that needs a number must parse them, for example with
     * Integer.parseInt, and must handle null or non-numeric text.
     */
    @SerializedName("number_of_tests")
    private String numberOfTests;
    @SerializedName("number_of_contents")
    private String numberOfContents;
    /**
     * Dates stay as raw strings; no parsing or time zone handling is done here.
     */
    @SerializedName("evaluation_date")
    private String evaluationDate;
    /**
     * The expiry flag is also a String, and no conversion to boolean happens here, so callers
     * compare the text themselves.
     */
    @SerializedName("is_expire")
    private String isExpire;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("status")
    private String status;

    /**
     * Reads the strings back in write order. readString returns null where null was written, so
     * JSON fields that were absent stay null after a round trip. Because all values share one
     * type, swapping two reads would silently put, for example, the evaluation name into id.
     */
    public SolladorEvaluationScheduleRes(Parcel in) {
        id = in.readString();
        evaluationName = in.readString();
        contentAppId = in.readString();
        languagePairId = in.readString();
        topicId = in.readString();
        numberOfTests = in.readString();
        numberOfContents = in.readString();
        evaluationDate = in.readString();
        isExpire = in.readString();
        expiryDate = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getEvaluationDate() {
        return evaluationDate;
    }

    public String getEvaluationName() {
        return evaluationName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getId() {
        return id;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public String getLanguagePairId() {
        return languagePairId;
    }

    public String getNumberOfContents() {
        return numberOfContents;
    }

    public String getNumberOfTests() {
        return numberOfTests;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public void setLanguagePairId(String languagePairId) {
        this.languagePairId = languagePairId;
    }

    public void setNumberOfContents(String numberOfContents) {
        this.numberOfContents = numberOfContents;
    }

    public void setNumberOfTests(String numberOfTests) {
        this.numberOfTests = numberOfTests;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(evaluationName);
        dest.writeString(contentAppId);
        dest.writeString(languagePairId);
        dest.writeString(topicId);
        dest.writeString(numberOfTests);
        dest.writeString(numberOfContents);
        dest.writeString(evaluationDate);
        dest.writeString(isExpire);
        dest.writeString(expiryDate);
        dest.writeString(status);
    }
}
