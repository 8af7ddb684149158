/*
 * Holds a response with a list of Test and a list of TestContents. Gson reads it from JSON, and it
 * moves across Android components as a Parcelable whose read order must match its write order.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SolladorEvaluationResponse implements Parcelable {

    public static final Creator<SolladorEvaluationResponse>
            CREATOR = new Creator<SolladorEvaluationResponse>() {
        @Override
        public SolladorEvaluationResponse createFromParcel(Parcel in) {
            return new SolladorEvaluationResponse(in);
        }

        @Override
        public SolladorEvaluationResponse[] newArray(int size) {
            return new SolladorEvaluationResponse[size];
        }
    };
    private ArrayList<Test> test;
    @SerializedName("test_contents")
    private ArrayList<TestContents> testContents;

    public SolladorEvaluationResponse(Parcel in) {
        // createTypedArrayList reads the count and elements that writeTypedList wrote, using each
        // type's CREATOR. A list written as null comes back as null.
        test = in.createTypedArrayList(Test.CREATOR);
        testContents = in.createTypedArrayList(TestContents.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Test> getTest() {
        return test;
    }

    public ArrayList<TestContents> getTestContents() {
        return testContents;
    }

    public void setTest(ArrayList<Test> test) {
        this.test = test;
    }

    public void setTestContents(ArrayList<TestContents> testContents) {
        this.testContents = testContents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists store no class name for each element, so the reader must use the same
        // element types in the same order.
        dest.writeTypedList(test);
        dest.writeTypedList(testContents);
    }


}
