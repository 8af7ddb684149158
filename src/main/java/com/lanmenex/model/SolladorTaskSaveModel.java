/*
 * Carries the saved data for one activity task: an activity id, the written text and an attachment
 * link. Gson maps them to the activity_id, write_text and attachement_link keys, and the class is
 * passed between components as a Parcelable.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorTaskSaveModel implements Parcelable {

    /**
     * A boxed Integer rather than an int, so a missing id stays null instead of becoming 0. By
     * default Gson leaves a null field out of the JSON it writes.
     */
    @SerializedName("activity_id")
    private Integer activity_id;

    @SerializedName("write_text")
    private String write_text;

    @SerializedName("attachement_link")
    private String attachement_link;


    public Integer getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }

    public String getWrite_text() {
        return write_text;
    }

    public void setWrite_text(String write_text) {
        this.write_text = write_text;
    }

    public String getAttachement_link() {
        return attachement_link;
    }

    public void setAttachement_link(String attachement_link) {
        this.attachement_link = attachement_link;
    }

    public SolladorTaskSaveModel() {
    }

    /**
     * readValue keeps a null activity_id null across a round trip.
     */
    public SolladorTaskSaveModel(Parcel in) {
        activity_id = (Integer) in.readValue(Integer.class.getClassLoader());
        write_text = in.readString();
        attachement_link = in.readString();
    }

    public static final Creator<SolladorTaskSaveModel> CREATOR = new Creator<SolladorTaskSaveModel>() {
        @Override
        public SolladorTaskSaveModel createFromParcel(Parcel in) {
            return new SolladorTaskSaveModel(in);
        }

        @Override
        public SolladorTaskSaveModel[] newArray(int size) {
            return new SolladorTaskSaveModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue tags the value with its type, so a null Integer is written as a null marker
        // that readValue turns back into null. writeInt would need unboxing and would throw a
        // NullPointerException on null.
        dest.writeValue(activity_id);
        dest.writeString(write_text);
        dest.writeString(attachement_link);
    }
}
