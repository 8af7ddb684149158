/*
 * Describes one test as Strings: its name, unit count, source and destination flags, unit
 * classification, level and type. Gson fills it from JSON, and it travels as a Parcelable. The
 * fields are public and also have getters and setters, so code may change them either way. The
 * Parcel constructor and writeToParcel use one shared order of ten strings.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Test implements Parcelable {

    /**
     * Parcel builds Test objects through this CREATOR, both directly in createTypedArrayList and
     * by lookup in readParcelable.
     */
    public static final Creator<Test> CREATOR = new Creator<Test>() {
        @Override
        public Test createFromParcel(Parcel in) {
            return new Test(in);
        }

        @Override
        public Test[] newArray(int size) {
            return new Test[size];
        }
    };
    public String id;
    public String name;
    @SerializedName("unit_count")
    public String unitCount;
    /**
     * isSource and isDestination are kept as text rather than booleans, so callers compare the
     * string values themselves.
     */
    @SerializedName("is_source")
    public String isSource;
    @SerializedName("is_destination")
    public String isDestination;
    @SerializedName("unit_classification")
    public String unitClassification;
    /**
     * Level and type each arrive from the JSON as an id plus a separate name string.
     */
    @SerializedName("test_level_id")
    public String testLevelId;
    @SerializedName("test_level")
    public String testLevel;
    @SerializedName("test_type_id")
    public String testTypeId;
    @SerializedName("test_type")
    public String testType;


    /**
     * Reached through CREATOR when enclosing responses call readParcelable or
     * createTypedArrayList. It reads the ten strings in write order, and readString gives back
     * null for any null that was written.
     */
    public Test(Parcel in) {

        id = in.readString();
        name = in.readString();
        unitCount = in.readString();
        isSource = in.readString();
        isDestination = in.readString();
        unitClassification = in.readString();
        testLevelId = in.readString();
        testLevel = in.readString();
        testTypeId = in.readString();
        testType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getIsDestination() {
        return isDestination;
    }

    public String getIsSource() {
        return isSource;
    }

    public String getName() {
        return name;
    }

    public String getTestLevel() {
        return testLevel;
    }

    public String getTestLevelId() {
        return testLevelId;
    }

    public String getTestType() {
        return testType;
    }

    public String getTestTypeId() {
        return testTypeId;
    }

    public String getUnitClassification() {
        return unitClassification;
    }

    public String getUnitCount() {
        return unitCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDestination(String isDestination) {
        this.isDestination = isDestination;
    }

    public void setIsSource(String isSource) {
        this.isSource = isSource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTestLevel(String testLevel) {
        this.testLevel = testLevel;
    }

    public void setTestLevelId(String testLevelId) {
        this.testLevelId = testLevelId;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setTestTypeId(String testTypeId) {
        this.testTypeId = testTypeId;
    }

    public void setUnitClassification(String unitClassification) {
        this.unitClassification = unitClassification;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout. Moving one line without moving the matching read
        // would, for example, load name into id.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(unitCount);
        dest.writeString(isSource);
        dest.writeString(isDestination);
        dest.writeString(unitClassification);
        dest.writeString(testLevelId);
        dest.writeString(testLevel);
        dest.writeString(testTypeId);
        dest.writeString(testType);
    }
}
