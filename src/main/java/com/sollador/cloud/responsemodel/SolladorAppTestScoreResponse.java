/*
 * Plain Gson-decoded result holding an id, progress and proficiency integers, and a certificate id
 * read from the certificate_id key. It has no Parcel support, so it cannot travel as a Parcelable
 * the way the other response classes do.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppTestScoreResponse {
    private String id;
    /**
     * Both ints default to 0 when the JSON leaves them out, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int progress;
    private int proficiency;

    @SerializedName("certificate_id")
    private String certificateId;

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProficiency() {
        return proficiency;
    }

    public void setProficiency(int proficiency) {
        this.proficiency = proficiency;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
