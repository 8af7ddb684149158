/*
 * Holds the student record from the student call and carries it between Android components. Gson
 * fills the private fields by their serialized names and the getters expose them read-only. The
 * Parcelable pair of writeToParcel and the Parcel constructor copies the nine strings and then the
 * subject list, with each subject going through SolladorSubjects' own CREATOR.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The student record of the student call: class, division, class in charge and the subjects.
 */
public class SolladorStudentDetails implements Parcelable {

    /**
     * There are no setters: values come only from Gson or from a parcel, so a record is changed
     * only by building a new one.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    @SerializedName("division_id")
    private String divisionId;

    @SerializedName("division_name")
    private String divisionName;

    @SerializedName("class_name")
    private String className;

    @SerializedName("class_in_charge")
    private String classInCharge;

    @SerializedName("class_in_charge_name")
    private String classInChargeName;

    @SerializedName("class_in_charge_email")
    private String classInchargeEmail;

    @SerializedName("subjects")
    private List<SolladorSubjects> subjects;

    public SolladorStudentDetails() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected SolladorStudentDetails(Parcel in) {
        id = in.readString();
        username = in.readString();
        email = in.readString();
        divisionId = in.readString();
        divisionName = in.readString();
        className = in.readString();
        classInCharge = in.readString();
        classInChargeName = in.readString();
        classInchargeEmail = in.readString();
        // Pairs with writeTypedList below; a null subject list is written as a -1 length and read
        // back as null, not as an empty list.
        subjects = in.createTypedArrayList(SolladorSubjects.CREATOR);
    }

    public static final Creator<SolladorStudentDetails> CREATOR = new Creator<SolladorStudentDetails>() {
        @Override
        public SolladorStudentDetails createFromParcel(Parcel in) {
            return new SolladorStudentDetails(in);
        }

        @Override
        public SolladorStudentDetails[] newArray(int size) {
            return new SolladorStudentDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getClassName() {
        return className;
    }

    public String getClassInCharge() {
        return classInCharge;
    }

    public String getClassInChargeName() {
        return classInChargeName;
    }

    public String getClassInchargeEmail() {
        return classInchargeEmail;
    }

    /**
     * Returns the held list itself, so a caller's changes to it also change this record.
     */
    public List<SolladorSubjects> getSubjects() {
        return subjects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(email);
        dest.writeString(divisionId);
        dest.writeString(divisionName);
        dest.writeString(className);
        dest.writeString(classInCharge);
        dest.writeString(classInChargeName);
        dest.writeString(classInchargeEmail);
        // Kept last, matching the read in the Parcel constructor; adding a field means adding its
        // write and its read at the same place in both.
        dest.writeTypedList(subjects);
    }
}
