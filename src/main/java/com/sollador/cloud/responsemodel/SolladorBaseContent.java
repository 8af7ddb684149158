/*
 * Carries the fields shared by the explore-yourself items: Gson fills them, the getters expose
 * them read-only, and the parcel pair copies seven strings and then the nested source object.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by the explore-yourself content items; a subclass parcels these first, through
 * super(in) and super.writeToParcel, ahead of its own.
 */
public class SolladorBaseContent implements Parcelable {

    @SerializedName("base_content_id")
    private String baseId;
    /**
     * Fields without an annotation take their own names as JSON keys, so content, description, img
     * and mode must match the server's keys exactly.
     */
    private String content;
    private String description;
    private String img;
    private String mode;
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;
    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;
    private SolladorAppDerivedLanguages source;

    public SolladorBaseContent() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    public SolladorBaseContent(Parcel in) {
        baseId = in.readString();
        content = in.readString();
        description = in.readString();
        img = in.readString();
        mode = in.readString();
        scheduledStartTime = in.readString();
        scheduledEndTime = in.readString();
        // writeParcelable records the class name ahead of the fields, and the class loader given
        // here resolves that name; a null source is written as null and read back as null.
        source = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
    }

    public String getBaseId() {
        return baseId;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getMode() {
        return mode;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }

    public SolladorAppDerivedLanguages getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseId);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(img);
        dest.writeString(mode);
        dest.writeString(scheduledStartTime);
        dest.writeString(scheduledEndTime);
        // Passes the caller's flags on, so source is written under the same flags as its
        // container.
        dest.writeParcelable(source, flags);
    }
}
