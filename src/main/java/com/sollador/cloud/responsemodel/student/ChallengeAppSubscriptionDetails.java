/*
 * Holds one subscription period as a month string and a year string, bound from JSON by Gson and
 * parcelled as an element of ChallengeAppChildDetailsResponse's subscription list.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChallengeAppSubscriptionDetails implements Parcelable {
    public static final Creator<ChallengeAppSubscriptionDetails> CREATOR = new Creator<ChallengeAppSubscriptionDetails>() {
        public ChallengeAppSubscriptionDetails createFromParcel(Parcel source) {
            return new ChallengeAppSubscriptionDetails(source);
        }

        public ChallengeAppSubscriptionDetails[] newArray(int size) {
            return new ChallengeAppSubscriptionDetails[size];
        }
    };
    @SerializedName("month")
    private String month;
    @SerializedName("year")
    private String year;

    public String getMonth() {
        return this.month;
    }

    public String getYear() {
        return this.year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Month is written before year, and the constructor reads them back in that order. Because
     * both are strings, they return exactly as stored, including any leading zeros or null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeString(this.year);
    }

    public ChallengeAppSubscriptionDetails(Parcel in) {
        this.month = in.readString();
        this.year = in.readString();
    }
}
