/*
 * Pairs one Test with its list of TestContents and moves both through an Android Parcel.
 * writeToParcel writes the Test first and the contents list second, and the Parcel constructor
 * reads them back in that same order. When the class is deserialized with Gson, the JSON key
 * test_contents fills the list.
 */
package com.sollador.cloud.responsemodel.certificates;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.test.Test;
import com.sollador.cloud.responsemodel.test.TestContents;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SolladorAppCertificateTestDetails implements Parcelable {

    private Test test;
    @SerializedName("test_contents")
    private ArrayList<TestContents> testContents;

    public SolladorAppCertificateTestDetails() {

    }

    public static final Creator<SolladorAppCertificateTestDetails> CREATOR = new

            Creator<SolladorAppCertificateTestDetails>() {
                public SolladorAppCertificateTestDetails createFromParcel(
                        Parcel in) {
                    return new SolladorAppCertificateTestDetails(in);
                }

                public SolladorAppCertificateTestDetails[] newArray(int size) {
                    return new SolladorAppCertificateTestDetails[size];
                }

            };

    public SolladorAppCertificateTestDetails(Parcel in) {

        // Passing Test's class loader lets the Parcel resolve the class name that writeParcelable
        // stored and find that class's CREATOR; a Test written as null reads back as null.
        test = in.readParcelable(com.sollador.cloud.responsemodel.test.Test.class.getClassLoader());
        // Must come after the Test read, because Parcel values are positional and carry no names.
        testContents = in.createTypedArrayList(TestContents.CREATOR);
    }

    public static Creator<SolladorAppCertificateTestDetails> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Test getTest() {
        return test;
    }

    public ArrayList<TestContents> getTestContents() {
        return testContents;
    }

    public void setTest(Test test) {
        this.test = test;
    }

    public void setTestContents(ArrayList<TestContents> testContents) {
        this.testContents = testContents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes Test's class name and then its contents, passing flags through; this order must
        // match the constructor.
        dest.writeParcelable(test, flags);
        dest.writeTypedList(testContents);
    }
}
