/*
 * Wraps one report response: a list of student records and a list of monthly points, each read by
 * Gson from its JSON key. Both lists are parcelled as typed lists, so each element is written
 * through its own writeToParcel and rebuilt through its class's CREATOR.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class

StudentSpecificReportResponce implements Parcelable {

    @SerializedName("student_record")
    private List<StudentRecords> student_record;

    @SerializedName("monthly_points")
    private List<StudentMonthlyPoints> monthly_points;

    public static final Creator<StudentSpecificReportResponce> CREATOR = new Creator<StudentSpecificReportResponce>() {
        @Override
        public StudentSpecificReportResponce createFromParcel(Parcel in) {
            return new StudentSpecificReportResponce(in);
        }

        @Override
        public StudentSpecificReportResponce[] newArray(int size) {
            return new StudentSpecificReportResponce[size];
        }
    };

    public List<StudentMonthlyPoints> getMonthly_points() {
        return monthly_points;
    }

    public List<StudentRecords> getStudent_record() {
        return student_record;
    }

    public void setMonthly_points(List<StudentMonthlyPoints> monthly_points) {
        this.monthly_points = monthly_points;
    }

    public void setStudent_record(List<StudentRecords> student_record) {
        this.student_record = student_record;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the element count before the elements. A null list is written as
        // a marker and comes back as null, not as an empty list, so callers still need null checks
        // after a round trip.
        dest.writeTypedList(student_record);
        dest.writeTypedList(monthly_points);
    }

    public StudentSpecificReportResponce(Parcel in) {
        // The list read first must be student_record, matching the write order. Each CREATOR must
        // belong to the type that was written in that slot.
        student_record = in.createTypedArrayList(StudentRecords.CREATOR);
        monthly_points = in.createTypedArrayList(StudentMonthlyPoints.CREATOR);
    }
}
