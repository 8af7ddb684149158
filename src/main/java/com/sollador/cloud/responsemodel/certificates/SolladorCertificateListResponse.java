/*
 * Describes one certificate entry as thirteen string fields filled from JSON keys, and copies all
 * of them to and from an Android Parcel. Scores, attempts, the lock flag and the creation time
 * stay as raw strings, so any numeric or date meaning is left to callers. writeToParcel and the
 * Parcel constructor list the fields in one fixed order, and the two lists must change together,
 * because adding a field to only one of them shifts every later value into the wrong field.
 */
package com.sollador.cloud.responsemodel.certificates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorCertificateListResponse implements Parcelable {

    /**
     * Fields without SerializedName, such as id, attempts, locked and created, take their JSON key
     * from the field name itself.
     */
    private String id;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("language_pair_id")
    private String languagePairId;
    @SerializedName("test1_score")
    private String test1Score;
    @SerializedName("test2_score")
    private String test2Score;
    private String attempts;
    private String locked;
    private String medal;
    private String status;
    @SerializedName("certificate_name")
    private String certificateName;
    @SerializedName("image_id")
    private String imageId;
    private String type;
    private String created;

    /**
     * No-arg constructor for Gson and callers; every field starts null until it is set.
     */
    public SolladorCertificateListResponse() {

    }

    /**
     * Reads in the same order that writeToParcel writes. For example, a round trip of an object
     * whose medal is null and whose status is set keeps medal null and status unchanged, because
     * readString returns null for a null written by writeString.
     */
    public SolladorCertificateListResponse(Parcel in) {

        this.id = in.readString();
        this.contentAppId = in.readString();
        this.languagePairId = in.readString();
        this.test1Score = in.readString();
        this.test2Score = in.readString();
        this.attempts = in.readString();
        this.locked = in.readString();
        this.medal = in.readString();
        this.status = in.readString();
        this.certificateName = in.readString();
        this.imageId = in.readString();
        this.type = in.readString();
        this.created = in.readString();
    }

    /**
     * The Parcel framework finds this static field by the name CREATOR to rebuild instances;
     * newArray only allocates the array, which is filled with nulls.
     */
    public static final Creator<SolladorCertificateListResponse> CREATOR = new

            Creator<SolladorCertificateListResponse>() {
                public SolladorCertificateListResponse createFromParcel(
                        Parcel in) {
                    return new SolladorCertificateListResponse(in);
                }

                public SolladorCertificateListResponse[] newArray(int size) {
                    return new SolladorCertificateListResponse[size];
                }

            };

    public static Creator<SolladorCertificateListResponse> getCREATOR() {
        return CREATOR;
    }

    public String getAttempts() {
        return attempts;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getLanguagePairId() {
        return languagePairId;
    }

    public String getLocked() {
        return locked;
    }

    public String getMedal() {
        return medal;
    }

    public String getStatus() {
        return status;
    }

    public String getTest1Score() {
        return test1Score;
    }

    public String getTest2Score() {
        return test2Score;
    }

    public String getType() {
        return type;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLanguagePairId(String languagePairId) {
        this.languagePairId = languagePairId;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    /**
     * Stores the value as it is, null included; nothing checks it against a set of medal values.
     */
    public void setMedal(String s) {

        this.medal = s;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTest1Score(String test1Score) {
        this.test1Score = test1Score;
    }

    public void setTest2Score(String test2Score) {
        this.test2Score = test2Score;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Int codes for the lock state, while the locked field itself is held as a String; because
     * they are static, they belong to the class and are not written into the Parcel.
     */
    public static int UNLOCKED = 0;
    public static int LOCKED = 1;

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Thirteen writes in the order the Parcel constructor reads them. A round trip with
        // test1Score "8" returns "8" in test1Score only because both sides put that field in
        // fourth place.
        dest.writeString(this.id);
        dest.writeString(this.contentAppId);
        dest.writeString(this.languagePairId);
        dest.writeString(this.test1Score);
        dest.writeString(this.test2Score);
        dest.writeString(this.attempts);
        dest.writeString(this.locked);
        dest.writeString(this.medal);
        dest.writeString(this.status);
        dest.writeString(this.certificateName);
        dest.writeString(this.imageId);
        dest.writeString(this.type);
        dest.writeString(this.created);

    }
}
