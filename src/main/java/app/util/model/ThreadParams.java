/*
 * Carries a message and its receiver both ways: Gson serializes it as the send body with
 * receiverId under receiver_id, and as a Parcelable it is written and read back as message, then
 * receiverId.
 */
package app.util.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A message to send and the id of its receiver; also passed as the "student" argument of a thread.
 */
public class ThreadParams implements Parcelable {

    public String message;

    @SerializedName("receiver_id")
    public String receiverId;

    public ThreadParams() {
    }

    /**
     * Reads must follow the write order; swapping the two gives no error, only message and
     * receiverId exchanged.
     */
    protected ThreadParams(Parcel in) {
        message = in.readString();
        receiverId = in.readString();
    }

    public static final Creator<ThreadParams> CREATOR = new Creator<ThreadParams>() {
        @Override
        public ThreadParams createFromParcel(Parcel in) {
            return new ThreadParams(in);
        }

        @Override
        public ThreadParams[] newArray(int size) {
            return new ThreadParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(receiverId);
    }
}
