/*
 * Models one class entry from a JSON response: eleven string fields mapped from snake_case keys
 * plus a nested list of modes, carried between Android components as a Parcelable. Gson fills
 * instances through the field annotations, while the Parcel path flattens the same fields in a
 * fixed order, strings first and the modes list last. The modes list relies on
 * SolladorClassModesResponse being Parcelable too, because its CREATOR rebuilds each element.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.student.SolladorClassModesResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolladorAppGetClassName implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("class_name")
    private String className;

    @SerializedName("class_des")
    private String classDes;

    @SerializedName("org_id")
    private String orgId;

    @SerializedName("content_app_id")
    private String contentAppId;

    @SerializedName("class_in_charge")
    private String classInCharge;

    @SerializedName("status")
    private String status;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("content_app_name")
    private String contentAppName;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("subscription")
    private String subscription;

    /**
     * A nested JSON array that Gson maps to SolladorClassModesResponse objects.
     */
    @SerializedName("modes")
    private List<SolladorClassModesResponse> modes;

    /**
     * The read order must mirror writeToParcel exactly. The twelve values here line up one-to-one
     * with the twelve writes below, and modes comes last.
     */
    public SolladorAppGetClassName(Parcel in) {
        id = in.readString();
        className = in.readString();
        classDes = in.readString();
        orgId = in.readString();
        contentAppId = in.readString();
        classInCharge = in.readString();
        status = in.readString();
        categoryName = in.readString();
        contentAppName = in.readString();
        courseName = in.readString();
        subscription = in.readString();
        // Rebuilds the list that writeTypedList wrote, creating each element through
        // SolladorClassModesResponse.CREATOR; the element type here must match the type written on
        // the other side.
        modes = in.createTypedArrayList(SolladorClassModesResponse.CREATOR);
    }

    /**
     * Lets callers build an instance by hand and fill it through the setters; every field starts
     * null, modes included.
     */
    public SolladorAppGetClassName() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassDes() {
        return classDes;
    }

    public void setClassDes(String classDes) {
        this.classDes = classDes;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getClassInCharge() {
        return classInCharge;
    }

    public void setClassInCharge(String classInCharge) {
        this.classInCharge = classInCharge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContentAppName() {
        return contentAppName;
    }

    public void setContentAppName(String contentAppName) {
        this.contentAppName = contentAppName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public List<SolladorClassModesResponse> getModes() {
        // Returns the stored list itself, not a copy, so a caller's changes show in this object
        // and in what writeToParcel later writes.
        return modes;
    }

    public void setModes(List<SolladorClassModesResponse> modes) {
        // Stores the given reference as is; a null list is accepted and round-trips through the
        // typed-list Parcel calls as null.
        this.modes = modes;
    }

    public static final Creator<SolladorAppGetClassName> CREATOR = new Creator<SolladorAppGetClassName>() {
        @Override
        public SolladorAppGetClassName createFromParcel(Parcel in) {
            return new SolladorAppGetClassName(in);
        }

        @Override
        public SolladorAppGetClassName[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework fills while
            // reading arrays of this type.
            return new SolladorAppGetClassName[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(className);
        parcel.writeString(classDes);
        parcel.writeString(orgId);
        parcel.writeString(contentAppId);
        parcel.writeString(classInCharge);
        parcel.writeString(status);
        parcel.writeString(categoryName);
        parcel.writeString(contentAppName);
        parcel.writeString(courseName);
        parcel.writeString(subscription);
        // Written last to mirror the constructor; each element is flattened through its own
        // writeToParcel.
        parcel.writeTypedList(modes);
    }

}
