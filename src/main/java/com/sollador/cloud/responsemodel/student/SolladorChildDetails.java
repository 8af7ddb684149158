/*
 * Gathers a child's class and progress data from JSON via Gson: class and division names, the
 * class_in_charge value with its name and email, an overall progress value, a content app id,
 * identity fields and per-subject rows. writeToParcel and the Parcel constructor share one fixed
 * order that ends with the subject list. Each subject row is flattened inside that list by
 * SolladorChildDetailSubjects, so a change to that class's write and read order also changes this
 * class's parcel layout.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Child record holding eleven strings and a list of SolladorChildDetailSubjects, passed between
 * components as a Parcel.
 */
public class SolladorChildDetails implements Parcelable {
    public static final Creator<SolladorChildDetails> CREATOR = new Creator<SolladorChildDetails>() {
        public SolladorChildDetails createFromParcel(Parcel source) {
            return new SolladorChildDetails(source);
        }

        public SolladorChildDetails[] newArray(int size) {
            return new SolladorChildDetails[size];
        }
    };
    @SerializedName("class_in_charge")
    private String classInCharge;
    @SerializedName("class_in_charge_email")
    private String classInChargeEmail;
    @SerializedName("class_in_charge_name")
    private String classInChargeName;
    @SerializedName("class_name")
    private String className;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("division_name")
    private String divisionName;
    @SerializedName("email")
    private String email;
    @SerializedName("firstname")
    private String firstname;
    /**
     * Here the JSON key is plain id, whereas ChallengeAppChildDetailsResponse binds its id from
     * student_id, so the same payload field does not fill both models.
     */
    @SerializedName("id")
    private String id;
    /**
     * Stored as a string, so any numeric use requires the caller to parse it.
     */
    @SerializedName("overall_progress")
    private String overallProgress;
    /**
     * Gson builds the elements as SolladorChildDetailSubjects from the declared generic type, and
     * a missing subjects key leaves the list null.
     */
    @SerializedName("subjects")
    private List<SolladorChildDetailSubjects> subjects;
    @SerializedName("username")
    private String username;

    public String getClassInCharge() {
        return this.classInCharge;
    }

    public String getClassInChargeEmail() {
        return this.classInChargeEmail;
    }

    public String getClassInChargeName() {
        return this.classInChargeName;
    }

    public String getClassName() {
        return this.className;
    }

    public String getContentAppId() {
        return this.contentAppId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getId() {
        return this.id;
    }

    public String getOverallProgress() {
        return this.overallProgress;
    }

    /**
     * Hands out the live list rather than a copy, so a caller's edits change this object's state.
     */
    public List<SolladorChildDetailSubjects> getSubjects() {
        return this.subjects;
    }

    public String getUsername() {
        return this.username;
    }

    public void setClassInCharge(String classInCharge) {
        this.classInCharge = classInCharge;
    }

    public void setClassInChargeEmail(String classInChargeEmail) {
        this.classInChargeEmail = classInChargeEmail;
    }

    public void setClassInChargeName(String classInChargeName) {
        this.classInChargeName = classInChargeName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverallProgress(String overallProgress) {
        this.overallProgress = overallProgress;
    }

    /**
     * Stores the given list by reference, so a later change to the caller's list is seen here and
     * in any later parcelling.
     */
    public void setSubjects(List<SolladorChildDetailSubjects> subjects) {
        this.subjects = subjects;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven strings in a fixed order, then the list: id, username, firstname, email,
     * content app id, overall progress, division, class, and then the three class_in_charge
     * fields. The constructor depends on this exact sequence, so any new field must be added at
     * the same position in both methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.firstname);
        dest.writeString(this.email);
        dest.writeString(this.contentAppId);
        dest.writeString(this.overallProgress);
        dest.writeString(this.divisionName);
        dest.writeString(this.className);
        dest.writeString(this.classInCharge);
        dest.writeString(this.classInChargeName);
        dest.writeString(this.classInChargeEmail);
        dest.writeTypedList(this.subjects);
    }

    /**
     * Restores the fields in writeToParcel's sequence. For example, reading divisionName after
     * className instead of before would swap the two values without any failure.
     */
    public SolladorChildDetails(Parcel in) {
        this.id = in.readString();
        this.username = in.readString();
        this.firstname = in.readString();
        this.email = in.readString();
        this.contentAppId = in.readString();
        this.overallProgress = in.readString();
        this.divisionName = in.readString();
        this.className = in.readString();
        this.classInCharge = in.readString();
        this.classInChargeName = in.readString();
        this.classInChargeEmail = in.readString();
        // createTypedArrayList returns null for a count of -1, so a null subjects list stays null
        // and an empty one comes back empty. Elements are rebuilt by
        // SolladorChildDetailSubjects.CREATOR. Whatever List type was set, the result here is an
        // ArrayList.
        this.subjects = in.createTypedArrayList(SolladorChildDetailSubjects.CREATOR);
    }
}
