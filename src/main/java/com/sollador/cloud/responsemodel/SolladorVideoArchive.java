/*
 * Groups three lists of SolladorVideoArchiveRes entries, topics, subtopics and units, which Gson
 * fills from JSON keys of the same names. The group is Parcelable. Each list is flattened with
 * writeTypedList and rebuilt with createTypedArrayList using the element CREATOR, so the rules for
 * parceling each element live in SolladorVideoArchiveRes.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SolladorVideoArchive implements Parcelable {

    private List<SolladorVideoArchiveRes> topics;
    private List<SolladorVideoArchiveRes> subtopics;
    private List<SolladorVideoArchiveRes> units;

    /**
     * A null list written by writeTypedList comes back as null, and an empty list comes back as an
     * empty ArrayList. Callers therefore still need null checks after a round trip.
     */
    public SolladorVideoArchive(Parcel in) {
        topics = in.createTypedArrayList(SolladorVideoArchiveRes.CREATOR);
        subtopics = in.createTypedArrayList(SolladorVideoArchiveRes.CREATOR);
        units = in.createTypedArrayList(SolladorVideoArchiveRes.CREATOR);
    }

    public static final Creator<SolladorVideoArchive> CREATOR = new Creator<SolladorVideoArchive>() {
        @Override
        public SolladorVideoArchive createFromParcel(Parcel in) {
            return new SolladorVideoArchive(in);
        }

        @Override
        public SolladorVideoArchive[] newArray(int size) {
            return new SolladorVideoArchive[size];
        }
    };

    /**
     * Leaves all three lists null until they are set or filled by Gson.
     */
    public SolladorVideoArchive() {

    }

    public List<SolladorVideoArchiveRes> getSubtopics() {
        return subtopics;

    }

    public List<SolladorVideoArchiveRes> getTopics() {
        return topics;
    }

    public List<SolladorVideoArchiveRes> getUnits() {
        return units;
    }

    public void setSubtopics(List<SolladorVideoArchiveRes> subtopics) {

        this.subtopics = subtopics;
    }

    public void setTopics(List<SolladorVideoArchiveRes> topics) {
        this.topics = topics;
    }

    public void setUnits(List<SolladorVideoArchiveRes> units) {
        this.units = units;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; each list is written with
        // SolladorVideoArchiveRes.writeToParcel.
        dest.writeTypedList(topics);
        dest.writeTypedList(subtopics);
        dest.writeTypedList(units);
    }
}
