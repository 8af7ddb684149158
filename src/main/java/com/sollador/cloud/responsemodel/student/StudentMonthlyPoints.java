/*
 * Holds one month's average marks as two strings bound from JSON by Gson, and carries them through
 * an Android Parcel in a fixed two-value order.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StudentMonthlyPoints implements Parcelable {
    public static final Creator<StudentMonthlyPoints> CREATOR = new Creator<StudentMonthlyPoints>() {
        public StudentMonthlyPoints createFromParcel(Parcel source) {
            return new StudentMonthlyPoints(source);
        }

        public StudentMonthlyPoints[] newArray(int size) {
            return new StudentMonthlyPoints[size];
        }
    };
    /**
     * The average stays a string exactly as received, so callers must parse it before doing
     * arithmetic and must cope with null.
     */
    @SerializedName("avg_marks_earned")
    private String avg_marks_earned;
    @SerializedName("month")
    private String month;

    public String getAvg_marks_earned() {
        return this.avg_marks_earned;
    }

    public String getMonth() {
        return this.month;
    }

    public void setAvg_marks_earned(String avg_marks_earned) {
        this.avg_marks_earned = avg_marks_earned;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * avg_marks_earned goes first and month second, and the constructor reads them back in that
     * order. Swapping either side alone would exchange the two values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avg_marks_earned);
        dest.writeString(this.month);
    }

    public StudentMonthlyPoints(Parcel in) {
        this.avg_marks_earned = in.readString();
        this.month = in.readString();
    }
}
