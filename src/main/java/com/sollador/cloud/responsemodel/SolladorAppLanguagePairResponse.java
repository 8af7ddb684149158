/*
 * Models a language pair entry that bundles source and destination language codes with the
 * student, teacher, group and paging details returned alongside it. Gson fills it from JSON,
 * mapping the annotated snake_case keys and matching the other fields by name. The same seventeen
 * strings travel through a Parcel between Android components. Field visibility is mixed, but every
 * field has a getter and setter, so the public ones can be reached either way.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppLanguagePairResponse implements Parcelable {
    /**
     * Unannotated, so Gson reads it from the JSON key id.
     */
    private String id;

    /**
     * The four code fields are kept apart by JSON key, src versus dest and 639_1 versus 639_2, and
     * the getters call the two kinds Code1 and Code2.
     */
    @SerializedName("iso_639_1_src")
    private String sourceLanguageCode1;

    @SerializedName("iso_639_1_dest")
    private String destLanguageCode1;

    @SerializedName("iso_639_2_src")
    private String sourceLanguageCode2;

    @SerializedName("iso_639_2_dest")
    private String destLanguageCode2;

    /**
     * source and destination have no annotation, so their JSON keys must be exactly source and
     * destination.
     */
    public String source;
    public String destination;
    @SerializedName("content_app_id")public String contentAppId;
    /**
     * Gson reads and writes private fields through reflection, so private versus public makes no
     * difference to the mapping.
     */
    @SerializedName("student_id") private String studentId;
    @SerializedName("teacher_id")public String teacherId;
    @SerializedName("group_name") private String groupName;
    @SerializedName("group_id") private String groupId;
    public String level;
    private String firstname;
    private String lastname;
    /**
     * Stored as text like every field here; a rating sent as the JSON number 4.5 arrives as the
     * string "4.5".
     */
    @SerializedName("teacher_rating") private String teacherRating;
    /**
     * page is a string as well, so paging arithmetic needs parsing; level, firstname, lastname and
     * page all map by field name.
     */
    public String page;

    /**
     * Seventeen strings are read here, matching the seventeen writes in writeToParcel in the same
     * order, from id through page. Reordering one side alone silently swaps values, because every
     * slot is a string and no error would be raised.
     */
    public SolladorAppLanguagePairResponse(Parcel in) {
        id = in.readString();
        sourceLanguageCode1 = in.readString();
        destLanguageCode1 = in.readString();
        sourceLanguageCode2 = in.readString();
        destLanguageCode2 = in.readString();
        source = in.readString();
        destination = in.readString();
        contentAppId = in.readString();
        studentId = in.readString();
        teacherId = in.readString();
        groupName = in.readString();
        groupId = in.readString();
        level = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        teacherRating = in.readString();
        page = in.readString();
    }

    public static final Creator<SolladorAppLanguagePairResponse> CREATOR = new Creator<SolladorAppLanguagePairResponse>() {
        @Override
        public SolladorAppLanguagePairResponse createFromParcel(Parcel in) {
            return new SolladorAppLanguagePairResponse(in);
        }

        @Override
        public SolladorAppLanguagePairResponse[] newArray(int size) {
            return new SolladorAppLanguagePairResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceLanguageCode1() {
        return sourceLanguageCode1;
    }

    public void setSourceLanguageCode1(String sourceLanguageCode1) {
        this.sourceLanguageCode1 = sourceLanguageCode1;
    }

    public String getDestLanguageCode1() {
        return destLanguageCode1;
    }

    public void setDestLanguageCode1(String destLanguageCode1) {
        this.destLanguageCode1 = destLanguageCode1;
    }

    public String getDestLanguageCode2() {
        return destLanguageCode2;
    }

    public void setDestLanguageCode2(String destLanguageCode2) {
        this.destLanguageCode2 = destLanguageCode2;
    }

    public String getSourceLanguageCode2() {
        return sourceLanguageCode2;
    }

    public void setSourceLanguageCode2(String sourceLanguageCode2) {
        this.sourceLanguageCode2 = sourceLanguageCode2;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherRating() {
        return teacherRating;
    }

    public void setTeacherRating(String teacherRating) {
        this.teacherRating = teacherRating;
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Follows field declaration order exactly, so the field declarations also serve as a
        // reference for the Parcel layout.
        parcel.writeString(id);
        parcel.writeString(sourceLanguageCode1);
        parcel.writeString(destLanguageCode1);
        parcel.writeString(sourceLanguageCode2);
        parcel.writeString(destLanguageCode2);
        parcel.writeString(source);
        parcel.writeString(destination);
        parcel.writeString(contentAppId);
        parcel.writeString(studentId);
        parcel.writeString(teacherId);
        parcel.writeString(groupName);
        parcel.writeString(groupId);
        parcel.writeString(level);
        parcel.writeString(firstname);
        parcel.writeString(lastname);
        parcel.writeString(teacherRating);
        parcel.writeString(page);
    }

    /**
     * Returns the shared static CREATOR, so callers can reach it through a method.
     */
    public static Creator<SolladorAppLanguagePairResponse> getCREATOR() {
        return CREATOR;
    }
}
