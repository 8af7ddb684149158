package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the synonym, antonym, informal and entity_subs lists of SolladorAppDerivedLanguages.
 * No field of it is read, so it carries none.
 */
public class SolladorBaseEntityContent implements Parcelable {

    public SolladorBaseEntityContent() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. A field added to one must be added to
     * the other, in the same order.
     */
    protected SolladorBaseEntityContent(Parcel in) {
    }

    /**
     * Looked up by name by Android when unparcelling, so it keeps this name and stays public
     * static final.
     */
    public static final Creator<SolladorBaseEntityContent> CREATOR = new Creator<SolladorBaseEntityContent>() {
        @Override
        public SolladorBaseEntityContent createFromParcel(Parcel in) {
            return new SolladorBaseEntityContent(in);
        }

        @Override
        public SolladorBaseEntityContent[] newArray(int size) {
            return new SolladorBaseEntityContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
