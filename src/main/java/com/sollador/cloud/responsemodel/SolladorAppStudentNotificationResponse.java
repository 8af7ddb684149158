/*
 * Holds one notification record for a student, filled from JSON by Gson and passed between Android
 * components as a Parcelable. All eight fields are final strings that only the constructor sets,
 * and there are no setters, so an instance does not change after it is built. writeToParcel writes
 * the fields in declaration order, and the nested Creator rebuilds the object by passing eight
 * consecutive reads straight to the constructor.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SolladorAppStudentNotificationResponse implements Parcelable {
    @SerializedName("id")
    private final String id;
    @SerializedName("content_app_id")
    private final String contentAppId;
    @SerializedName("notification_id")
    private final String notificationId;
    private final String sender;
    private final String receiver;
    private final String title;
    private final String message;
    private final String created;

    /**
     * Declared with the raw Parcelable.Creator type. Inside this class the simple name Creator
     * refers to the nested class below, not to the framework interface, so this line builds an
     * instance of that nested class.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public SolladorAppStudentNotificationResponse(String id, String contentAppId, String notificationId, String sender, String receiver, String title, String message, String created) {
        this.id = id;
        this.contentAppId = contentAppId;
        this.notificationId = notificationId;
        this.sender = sender;
        this.receiver = receiver;
        this.title = title;
        this.message = message;
        this.created = created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getContentAppId() {
        return this.contentAppId;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getReceiver() {
        return this.receiver;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.contentAppId);
        parcel.writeString(this.notificationId);
        parcel.writeString(this.sender);
        parcel.writeString(this.receiver);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.created);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString becomes id, the
            // second contentAppId, and so on to created. This lines up only because the
            // constructor's parameter order matches the write order in writeToParcel; reordering
            // either one scrambles the fields.
            return new SolladorAppStudentNotificationResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a typed SolladorAppStudentNotificationResponse array even though the raw
            // signature declares Object[].
            return new SolladorAppStudentNotificationResponse[i];
        }
    }
}
