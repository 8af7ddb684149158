/*
 * Holds one random-test entry as five strings and passes it between Android components as a
 * Parcel, in the order id, name, unit_count, test_level_id, test_level.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

public class BaashaRandomTestResponse implements Parcelable {
    private String id;
    private String name;
    /**
     * Kept as a string exactly as received; nothing here parses it into a number, so callers must
     * handle non-numeric or null values.
     */
    private String unit_count;
    private String test_level_id;
    private String test_level;

    /**
     * Reads the five strings in the same order writeToParcel writes them. Reordering either side
     * alone would shift later values into the wrong fields, for example putting test_level_id into
     * unit_count.
     */
    public BaashaRandomTestResponse(Parcel in) {
        id = in.readString();
        name = in.readString();
        unit_count = in.readString();
        test_level_id = in.readString();
        test_level = in.readString();
    }

    /**
     * Static creator Android requires to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BaashaRandomTestResponse> CREATOR = new Creator<BaashaRandomTestResponse>() {
        @Override
        public BaashaRandomTestResponse createFromParcel(Parcel in) {
            return new BaashaRandomTestResponse(in);
        }

        @Override
        public BaashaRandomTestResponse[] newArray(int size) {
            return new BaashaRandomTestResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTest_level() {
        return test_level;
    }

    public String getTest_level_id() {
        return test_level_id;
    }

    public String getUnit_count() {
        return unit_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTest_level(String test_level) {
        this.test_level = test_level;
    }

    public void setTest_level_id(String test_level_id) {
        this.test_level_id = test_level_id;
    }

    public void setUnit_count(String unit_count) {
        this.unit_count = unit_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(unit_count);
        dest.writeString(test_level_id);
        dest.writeString(test_level);
    }
}
