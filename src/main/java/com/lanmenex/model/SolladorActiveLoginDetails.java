/*
 * Holds one set of login details that Gson parses from snake_case JSON keys, such as language
 * pair, group, teacher and student ids and the source and destination language codes, and carries
 * them between Android components as a Parcelable. Getters and setters give plain access, and
 * groupName and teacherRating are also public fields. The Parcel constructor and writeToParcel
 * must read and write the same strings in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorActiveLoginDetails implements Parcelable {
    @SerializedName("language_pair_id")
    private String languagePairId;

    private String status;

    @SerializedName("student_id")
    private String studentId;

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("group_id")
    private String groupId;

    /**
     * Each side has two codes. The iso_639_1 keys hold the two-letter ISO 639-1 code and the
     * iso_639_2 keys hold the three-letter ISO 639-2 code.
     */
    @SerializedName("iso_639_1_src")
    private String sourceLanguageCode1;

    @SerializedName("iso_639_2_src")
    private String sourceLanguageCode2;

    @SerializedName("iso_639_1_dest")
    private String destinationLangCode1;

    @SerializedName("iso_639_2_dest")
    private String destinationLangCode2;

    private String source;

    private String destination;

    @SerializedName("teacher_id")
    private String teacherId;

    private String firstname;

    private String lastname;

    private String level;

    private String page;

    @SerializedName("teacher_rating")
    public String teacherRating;

    /**
     * Gson and setter-based callers build the object with this no-arg constructor, and every field
     * starts as null.
     */
    public SolladorActiveLoginDetails() {
    }

    public String getLanguagePairId() {
        return languagePairId;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSourceLanguageCode1() {
        return sourceLanguageCode1;
    }

    public String getSourceLanguageCode2() {
        return sourceLanguageCode2;
    }

    public String getDestinationLangCode1() {
        return destinationLangCode1;
    }

    public String getDestinationLangCode2() {
        return destinationLangCode2;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public String getTeacherRating() {
        return teacherRating;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLevel() {
        return level;
    }

    public String getPage() {
        return page;
    }


    /**
     * Reads the values back in the exact order that writeToParcel wrote them. Here source comes
     * after both source codes and before the destination codes, so a new field must go into the
     * same slot in both methods, or every later value shifts by one.
     */
    public SolladorActiveLoginDetails(Parcel in) {
        languagePairId = in.readString();
        status = in.readString();
        studentId = in.readString();
        groupName = in.readString();
        groupId = in.readString();
        sourceLanguageCode1 = in.readString();
        sourceLanguageCode2 = in.readString();
        source = in.readString();
        destinationLangCode1 = in.readString();
        destinationLangCode2 = in.readString();
        destination = in.readString();
        teacherId = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        level = in.readString();
        page = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(languagePairId);
        dest.writeString(status);
        dest.writeString(studentId);
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeString(sourceLanguageCode1);
        dest.writeString(sourceLanguageCode2);
        dest.writeString(source);
        dest.writeString(destinationLangCode1);
        dest.writeString(destinationLangCode2);
        dest.writeString(destination);
        dest.writeString(teacherId);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(level);
        dest.writeString(page);
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel.
     * newArray only allocates an array of the given size, and its slots are null.
     */
    public static final Creator<SolladorActiveLoginDetails> CREATOR = new Creator<SolladorActiveLoginDetails>() {
        @Override
        public SolladorActiveLoginDetails createFromParcel(Parcel in) {
            return new SolladorActiveLoginDetails(in);
        }

        @Override
        public SolladorActiveLoginDetails[] newArray(int size) {
            return new SolladorActiveLoginDetails[size];
        }
    };

    public static Creator<SolladorActiveLoginDetails> getCREATOR() {
        return CREATOR;
    }

    public void setLanguagePairId(String languagePairId) {
        this.languagePairId = languagePairId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSourceLanguageCode1(String sourceLanguageCode1) {
        this.sourceLanguageCode1 = sourceLanguageCode1;
    }

    public void setSourceLanguageCode2(String sourceLanguageCode2) {
        this.sourceLanguageCode2 = sourceLanguageCode2;
    }

    public void setDestinationLangCode1(String destinationLangCode1) {
        this.destinationLangCode1 = destinationLangCode1;
    }

    public void setDestinationLangCode2(String destinationLangCode2) {
        this.destinationLangCode2 = destinationLangCode2;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setTeacherRating(String teacherRating) {
        this.teacherRating = teacherRating;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPage(String page) {
        this.page = page;
    }
 public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
