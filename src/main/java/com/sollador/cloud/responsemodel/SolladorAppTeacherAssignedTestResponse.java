/*
 * Groups a teacher-assigned test with its list of content items, both decoded by Gson from JSON,
 * and parcels them together. writeToParcel writes test as a nested Parcelable and then the list as
 * a typed list. The Parcel constructor reads them back in that order, using Test's class loader
 * for the first and TestContents.CREATOR for the second.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.teacherassignedtest.Test;
import com.sollador.cloud.responsemodel.teacherassignedtest.TestContents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolladorAppTeacherAssignedTestResponse implements Parcelable {

    public Test test;
    /**
     * Filled from the test_contents key and stays null if the JSON omits it.
     */
    @SerializedName("test_contents")
    public List<TestContents> testContents;

    public SolladorAppTeacherAssignedTestResponse(Parcel in) {
        test = in.readParcelable(Test.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList, so TestContents.CREATOR rebuilds each
        // element without a class name stored per item. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        testContents = in.createTypedArrayList(TestContents.CREATOR);
    }

    public static final Creator<SolladorAppTeacherAssignedTestResponse> CREATOR = new Creator<SolladorAppTeacherAssignedTestResponse>() {
        @Override
        public SolladorAppTeacherAssignedTestResponse createFromParcel(Parcel in) {
            return new SolladorAppTeacherAssignedTestResponse(in);
        }

        @Override
        public SolladorAppTeacherAssignedTestResponse[] newArray(int size) {
            return new SolladorAppTeacherAssignedTestResponse[size];
        }
    };

    public static Creator<SolladorAppTeacherAssignedTestResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Test getTest() {
        return test;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * contents.
     */
    public List<TestContents> getTestContents() {
        return testContents;
    }

    public void setTest(Test test) {
        this.test = test;
    }

    public void setTestContents(List<TestContents> testContents) {
        this.testContents = testContents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(test, flags);
        dest.writeTypedList(testContents);
    }
}
