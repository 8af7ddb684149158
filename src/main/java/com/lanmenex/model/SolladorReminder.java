/*
 * Holds a reminder, with an int id, task text, a long dateTime and a subject, and carries it
 * between components as a Parcelable. It has no @SerializedName annotations, so any JSON mapping
 * would use the field names as they stand.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SolladorReminder implements Parcelable {
    private int reminderId;
    private String task;
    /**
     * Kept as a long and written with writeLong. Writing it with writeInt would cut off values
     * outside the int range and shift the fields after it.
     */
    private long dateTime;
    private String subject;

    public SolladorReminder() {
    }

    /**
     * Reads int, string, long, string, which is the order writeToParcel writes them.
     */
    public SolladorReminder(Parcel in) {
        reminderId = in.readInt();
        task = in.readString();
        dateTime = in.readLong();
        subject = in.readString();
    }

    public static final Creator<SolladorReminder> CREATOR = new Creator<SolladorReminder>() {
        @Override
        public SolladorReminder createFromParcel(Parcel in) {
            return new SolladorReminder(in);
        }

        @Override
        public SolladorReminder[] newArray(int size) {
            return new SolladorReminder[size];
        }
    };

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reminderId);
        dest.writeString(task);
        dest.writeLong(dateTime);
        dest.writeString(subject);
    }
}
