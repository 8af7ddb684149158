/*
 * Maps one student's record, with class, division, marks and parent contact details, from a JSON
 * response to Java fields, and lets it cross Android component boundaries as a Parcel. Gson fills
 * the fields by the keys in each @SerializedName. writeToParcel and the Parcel constructor move
 * the 21 string fields one after another, in a single fixed order. A second instance is rebuilt
 * from that Parcel through CREATOR. Every value is held as a String, marks and ids included. Any
 * conversion to numbers is left to the caller.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StudentRecords implements Parcelable {

    /**
     * Each annotation names the exact JSON key Gson reads for the field below it, so renaming a
     * Java field is safe while the annotation text stays the same. Changing the annotation text
     * breaks the mapping silently, and the field is then left null.
     */
    @SerializedName("student_id")
    private String student_id;

    @SerializedName("username")
    private String username;

    @SerializedName("firstname")
    private String firstname;


    @SerializedName("lastname")
    private String lastname;


    @SerializedName("email")
    private String email;


    @SerializedName("content_app_id")
    private String content_app_id;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("roll_no")
    private String roll_no;

    @SerializedName("division_id")
    private String division_id;

    @SerializedName("division_name")
    private String division_name;

    @SerializedName("class_id")
    private String class_id;

    @SerializedName("class_name")
    private String class_name;

    /**
     * Both marks arrive as text, so a caller must parse them before any arithmetic; for example
     * "45" secured of "50" total parses to 45 and 50, giving 90 percent, while a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    @SerializedName("secured_marks")
    private String secured_marks;

    @SerializedName("total_marks")
    private String total_marks;

    @SerializedName("performance_level")
    private String performance_level;

    /**
     * The parent's details sit flat in the same object as the student's rather than in a nested
     * type, so one record carries exactly one parent.
     */
    @SerializedName("parent_id")
    private String parent_id;

    @SerializedName("parent_username")
    private String parent_username;

    @SerializedName("parent_firstname")
    private String parent_firstname;

    @SerializedName("parent_lastname")
    private String parent_lastname;

    @SerializedName("parent_email")
    private String parent_email;

    @SerializedName("parent_contact_no")
    private String parent_contact_no;

    /**
     * Android uses this static field to rebuild instances from a Parcel; a Parcelable without a
     * public static CREATOR cannot be read back. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<StudentRecords> CREATOR = new Creator<StudentRecords>() {
        @Override
        public StudentRecords createFromParcel(Parcel in) {
            return new StudentRecords(in);
        }

        @Override
        public StudentRecords[] newArray(int size) {
            return new StudentRecords[size];
        }
    };

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getContent_app_id() {
        return content_app_id;
    }

    public String getDivision_id() {
        return division_id;
    }

    public String getDivision_name() {
        return division_name;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParent_contact_no() {
        return parent_contact_no;
    }

    public String getParent_email() {
        return parent_email;
    }

    public String getParent_firstname() {
        return parent_firstname;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getParent_lastname() {
        return parent_lastname;
    }

    public String getParent_username() {
        return parent_username;
    }

    public String getPerformance_level() {
        return performance_level;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public String getSecured_marks() {
        return secured_marks;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Zero declares that the parcel carries no file descriptors, which holds because only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setContent_app_id(String content_app_id) {
        this.content_app_id = content_app_id;
    }

    public void setDivision_id(String division_id) {
        this.division_id = division_id;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParent_contact_no(String parent_contact_no) {
        this.parent_contact_no = parent_contact_no;
    }

    public void setParent_email(String parent_email) {
        this.parent_email = parent_email;
    }

    public void setParent_firstname(String parent_firstname) {
        this.parent_firstname = parent_firstname;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setParent_lastname(String parent_lastname) {
        this.parent_lastname = parent_lastname;
    }

    public void setParent_username(String parent_username) {
        this.parent_username = parent_username;
    }

    public void setPerformance_level(String performance_level) {
        this.performance_level = performance_level;
    }

    public void setRoll_no(String roll_no) {
        this.roll_no = roll_no;
    }

    public void setSecured_marks(String secured_marks) {
        this.secured_marks = secured_marks;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setTotal_marks(String total_marks) {
        this.total_marks = total_marks;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The write order below is a contract with the Parcel constructor: a Parcel carries no field
     * names, only values in sequence. Adding a field means adding one writeString here and one
     * readString at the same position there. Null fields survive the round trip, because
     * writeString and readString both handle null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(student_id);
        dest.writeString(username);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(email);
        dest.writeString(content_app_id);
        dest.writeString(mobile);
        dest.writeString(roll_no);
        dest.writeString(division_id);
        dest.writeString(division_name);
        dest.writeString(class_id);
        dest.writeString(class_name);
        dest.writeString(secured_marks);
        dest.writeString(total_marks);
        dest.writeString(performance_level);
        dest.writeString(parent_id);
        dest.writeString(parent_username);
        dest.writeString(parent_firstname);
        dest.writeString(parent_lastname);
        dest.writeString(parent_email);
        dest.writeString(parent_contact_no);
    }

    /**
     * Reads back strictly in the order writeToParcel wrote. If two lines were swapped, for example
     * reading lastname before firstname, the two values would trade places with no error. A
     * missing read would shift every later field by one slot.
     */
    public StudentRecords(Parcel in) {
        student_id = in.readString();
        username = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        email = in.readString();
        content_app_id = in.readString();
        mobile = in.readString();
        roll_no = in.readString();
        division_id = in.readString();
        division_name = in.readString();
        class_id = in.readString();
        class_name = in.readString();
        secured_marks = in.readString();
        total_marks = in.readString();
        performance_level = in.readString();
        parent_id = in.readString();
        parent_username = in.readString();
        parent_firstname = in.readString();
        parent_lastname = in.readString();
        parent_email = in.readString();
        parent_contact_no = in.readString();
    }
}
