/*
 * Holds a response that carries one Test and a list of lists of TestContents. Gson fills it from
 * JSON, and it is passed between Android components as a Parcelable. The constructor and
 * writeToParcel must handle the two fields in one shared order.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SolladorAppGetTestResponse implements Parcelable {

    public static final Creator<SolladorAppGetTestResponse> CREATOR = new Creator<SolladorAppGetTestResponse>() {
        @Override
        public SolladorAppGetTestResponse createFromParcel(Parcel in) {
            return new SolladorAppGetTestResponse(in);
        }

        @Override
        public SolladorAppGetTestResponse[] newArray(int size) {
            return new SolladorAppGetTestResponse[size];
        }
    };
    public Test test;
    /**
     * Gson fills this field from the JSON key test_contents, which it reads as an array of arrays.
     */
    @SerializedName("test_contents")
    public ArrayList<ArrayList<TestContents>> testContents;

    /**
     * Restores test and then testContents, in the order writeToParcel writes them.
     */
    public SolladorAppGetTestResponse(Parcel in) {
        test = in.readParcelable(Test.class.getClassLoader());
        // readArrayList decodes the value tags that writeList wrote. It rebuilds the inner lists
        // and uses the TestContents class loader to create their Parcelable elements.
        testContents = in.readArrayList(TestContents.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Test getTest() {
        return test;
    }

    public ArrayList<ArrayList<TestContents>> getTestContents() {
        return testContents;
    }

    public void setTest(Test test) {
        this.test = test;
    }

    public void setTestContents(ArrayList<ArrayList<TestContents>> testContents) {
        this.testContents = testContents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes test then testContents, so this must stay in step with the constructor, which
        // reads them in the same order.
        dest.writeParcelable(test, flags);
        dest.writeList(testContents);
    }



}
