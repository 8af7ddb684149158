package com.sollador.cloud.requestmodel.certificate;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Score request whose test scores are Strings, so no numeric range is enforced here. The remaining
 * fields come from SolladorCloudBaseRequest and are serialized along with these.
 */
public class SolladorAppUpdateCertificateScoreRequest extends SolladorCloudBaseRequest {
    @SerializedName("certificate_id")
    private String certificateId;

    /**
     * The key "test1_score" differs from the camel-case field name. Renaming either the field or
     * the key changes the payload.
     */
    @SerializedName("test1_score")
    private String test1Score;

    @SerializedName("test2_score")
    private String test2Score;

    public String getCertificateId() {
        return certificateId;
    }

    public String getTest1Score() {
        return test1Score;
    }

    public String getTest2Score() {
        return test2Score;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public void setTest1Score(String test1Score) {
        this.test1Score = test1Score;
    }

    public void setTest2Score(String test2Score) {
        this.test2Score = test2Score;
    }
}
