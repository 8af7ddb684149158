/*
 * Holds one record that Gson decodes from JSON, mapping snake_case keys onto seven string fields,
 * and lets that record pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel are two halves of one format: seven strings in the fixed order id, studentId,
 * contentAppId, langPairId, tStatus, testId, testName. CREATOR links a received Parcel back to
 * that constructor.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppBunnyHelpResponse implements Parcelable {
    /**
     * This field has no SerializedName, so Gson matches it to the JSON key id, the field name
     * itself.
     */
    private String id;
    @SerializedName("student_id")
    private String studentId;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("language_pair_id")
    private String langPairId;
    @SerializedName("tstatus")
    private String tStatus;
    @SerializedName("test_id")
    private String testId;
    @SerializedName("test_name")
    private String testName;

    /**
     * Strings are read by position only, and a null that writeToParcel wrote comes back as null,
     * so nothing is defaulted here.
     */
    public SolladorAppBunnyHelpResponse(Parcel in) {
        id = in.readString();
        studentId = in.readString();
        contentAppId = in.readString();
        langPairId = in.readString();
        tStatus = in.readString();
        testId = in.readString();
        testName = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getLangPairId() {
        return langPairId;
    }

    public void setLangPairId(String langPairId) {
        this.langPairId = langPairId;
    }

    public String gettStatus() {
        return tStatus;
    }

    public void settStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public static final Creator<SolladorAppBunnyHelpResponse> CREATOR = new Creator<SolladorAppBunnyHelpResponse>() {
        @Override
        public SolladorAppBunnyHelpResponse createFromParcel(Parcel in) {
            return new SolladorAppBunnyHelpResponse(in);
        }

        @Override
        public SolladorAppBunnyHelpResponse[] newArray(int size) {
            // The framework calls this when it rebuilds arrays of this type; it returns an array
            // of nulls of the requested length.
            return new SolladorAppBunnyHelpResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must stay identical to the constructor's read order, or values land in
        // the wrong fields and no error is raised.
        parcel.writeString(id);
        parcel.writeString(studentId);
        parcel.writeString(contentAppId);
        parcel.writeString(langPairId);
        parcel.writeString(tStatus);
        parcel.writeString(testId);
        parcel.writeString(testName);
    }
}
