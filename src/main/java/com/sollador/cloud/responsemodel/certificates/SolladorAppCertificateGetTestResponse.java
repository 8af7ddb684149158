/*
 * Holds a list of certificate test details and carries it through an Android Parcel. The CREATOR
 * rebuilds an instance with the Parcel constructor, which reads back the single typed list that
 * writeToParcel writes, each element through its own CREATOR.
 */
package com.sollador.cloud.responsemodel.certificates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SolladorAppCertificateGetTestResponse implements Parcelable {

    private ArrayList<SolladorAppCertificateTestDetails> tests;

    /**
     * Leaves tests null until setTests or a deserializer fills it; writeToParcel then writes a
     * null marker for the list.
     */
    public SolladorAppCertificateGetTestResponse() {

    }

    public static final Creator<SolladorAppCertificateGetTestResponse> CREATOR = new

            Creator<SolladorAppCertificateGetTestResponse>() {
                public SolladorAppCertificateGetTestResponse createFromParcel(
                        Parcel in) {
                    return new SolladorAppCertificateGetTestResponse(in);
                }

                public SolladorAppCertificateGetTestResponse[] newArray(int size) {
                    return new SolladorAppCertificateGetTestResponse[size];
                }

            };

    public SolladorAppCertificateGetTestResponse(Parcel in) {

        // Reads a length and then each element through the element CREATOR; a list written as null
        // comes back null, so callers of getTests must allow for null.
        tests = in.createTypedArrayList(SolladorAppCertificateTestDetails.CREATOR);
    }

    public static Creator<SolladorAppCertificateGetTestResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<SolladorAppCertificateTestDetails> getTests() {
        return tests;
    }

    public void setTests(ArrayList<SolladorAppCertificateTestDetails> tests) {
        this.tests = tests;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This single write must stay matched to the single read in the Parcel constructor.
        dest.writeTypedList(tests);
    }
}
