/*
 * Describes one topic entry decoded by Gson from JSON: ordering, type code, mode, text, phonetics,
 * image, completion and subtopic count, plus nested source and destination
 * SolladorAppDerivedLanguages objects. writeToParcel and the Parcel constructor move all thirteen
 * fields through an Android Parcel in one shared order, with the two language objects last. The
 * empty constructor leaves every field null or zero, for setters or deserialization to fill.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppTeacherPathTopicResponse implements Parcelable {
    public static final Parcelable.Creator<SolladorAppTeacherPathTopicResponse> CREATOR = new Parcelable.Creator<SolladorAppTeacherPathTopicResponse>() {
        public SolladorAppTeacherPathTopicResponse createFromParcel(Parcel source) {
            return new SolladorAppTeacherPathTopicResponse(source);
        }

        public SolladorAppTeacherPathTopicResponse[] newArray(int size) {
            return new SolladorAppTeacherPathTopicResponse[size];
        }
    };
    @SerializedName("content_app_id")
    public String contentAppId;
    public String order;
    public int type;
    @SerializedName("base_content_id")
    public String baseContentId;
    public String mode;
    public String weight;
    public String content;
    public String phonetics;
    public String img;
    public String completed;
    /**
     * Gson fills this from subtopics_count. It is a string, so a count of three is held as "3" and
     * must be parsed before arithmetic.
     */
    @SerializedName("subtopics_count")
    public String subtopicCount;
    public SolladorAppDerivedLanguages source;
    public SolladorAppDerivedLanguages destination;


    /**
     * Creates an instance with all references null and type 0.
     */
    public SolladorAppTeacherPathTopicResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: ten strings with the int type as the third value,
     * then the two language objects. A reorder on only one side corrupts every value after it.
     */
    public SolladorAppTeacherPathTopicResponse(Parcel in) {
        this.contentAppId = in.readString();
        this.order = in.readString();
        this.type = in.readInt();
        this.baseContentId = in.readString();
        this.mode = in.readString();
        this.weight = in.readString();
        this.content = in.readString();
        this.phonetics = in.readString();
        this.img = in.readString();
        this.completed = in.readString();
        this.subtopicCount = in.readString();
        // Returns null for either language object if null was written, since writeParcelable and
        // readParcelable carry a null marker.
        this.source = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        this.destination = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
    }

    /**
     * Returns the same static CREATOR instance that the framework looks up by field name.
     */
    public static Creator<SolladorAppTeacherPathTopicResponse> getCREATOR() {
        return CREATOR;
    }

    public String getBaseContentId() {
        return baseContentId;
    }

    public void setBaseContentId(String baseContentId) {
        this.baseContentId = baseContentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public SolladorAppDerivedLanguages getDestination() {
        return destination;
    }

    public void setDestination(SolladorAppDerivedLanguages destination) {
        this.destination = destination;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public SolladorAppDerivedLanguages getSource() {
        return source;
    }

    public void setSource(SolladorAppDerivedLanguages source) {
        this.source = source;
    }

    public String getSubtopicCount() {
        return subtopicCount;
    }

    public void setSubtopicCount(String subtopicCount) {
        this.subtopicCount = subtopicCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentAppId);
        dest.writeString(this.order);
        dest.writeInt(this.type);
        dest.writeString(this.baseContentId);
        dest.writeString(this.mode);
        dest.writeString(this.weight);
        dest.writeString(this.content);
        dest.writeString(this.phonetics);
        dest.writeString(this.img);
        dest.writeString(this.completed);
        dest.writeString(this.subtopicCount);
        dest.writeParcelable(this.source, flags);
        // The destination must stay the last value written, to match the last read in the
        // constructor.
        dest.writeParcelable(this.destination, flags);
    }
}
