/*
 * Describes one subtopic entry decoded by Gson from JSON: its ordering, type code, text,
 * phonetics, image and completion data, plus a source and a destination
 * SolladorAppDerivedLanguages object. writeToParcel and the Parcel constructor copy all fourteen
 * fields through an Android Parcel in the same fixed order, with the two language objects nested
 * as Parcelables at the end. The empty constructor gives an instance whose fields are all null or
 * zero, ready to be filled by setters or by deserialization.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppTeacherPathSubtopicResponse implements Parcelable {
    public static final Parcelable.Creator<SolladorAppTeacherPathSubtopicResponse> CREATOR = new Parcelable.Creator<SolladorAppTeacherPathSubtopicResponse>() {
        public SolladorAppTeacherPathSubtopicResponse createFromParcel(Parcel source) {
            return new SolladorAppTeacherPathSubtopicResponse(source);
        }

        public SolladorAppTeacherPathSubtopicResponse[] newArray(int size) {
            return new SolladorAppTeacherPathSubtopicResponse[size];
        }
    };
    @SerializedName("content_app_id")
    public String contentAppId;
    /**
     * Order, weight, completed and the unit count are kept as strings, so a caller must parse them
     * before any numeric comparison or arithmetic.
     */
    public String order;
    /**
     * This is the only primitive field. It stays 0 when the JSON key is absent, and in the Parcel
     * it is stored with writeInt and readInt rather than as a string.
     */
    public int type;
    @SerializedName("base_content_id")
    public String baseContentId;
    @SerializedName("topic_id")
    public String topicId;
    public String description;
    public String weight;
    public String content;
    public String phonetics;
    public String img;
    public String completed;
    @SerializedName("units_count")
    public String unitCount;

    @SerializedName("source")
    public SolladorAppDerivedLanguages source;

    @SerializedName("destination")
    public SolladorAppDerivedLanguages destination;


    /**
     * Leaves every reference field null and type at 0.
     */
    public SolladorAppTeacherPathSubtopicResponse() {
    }

    /**
     * Must read in the same sequence writeToParcel writes: eleven strings with the int type as the
     * third value, followed by the two nested language objects.
     */
    public SolladorAppTeacherPathSubtopicResponse(Parcel in) {
        this.contentAppId = in.readString();
        this.order = in.readString();
        this.type = in.readInt();
        this.baseContentId = in.readString();
        this.topicId = in.readString();
        this.description = in.readString();
        this.weight = in.readString();
        this.content = in.readString();
        this.phonetics = in.readString();
        this.img = in.readString();
        this.completed = in.readString();
        this.unitCount = in.readString();
        // readParcelable uses this class loader to resolve the class name stored by
        // writeParcelable. It yields null when a null object was written, so either language
        // object may come back null.
        this.source = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        this.destination = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
    }

    /**
     * Zero means no file descriptors are part of the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentAppId);
        dest.writeString(this.order);
        dest.writeInt(this.type);
        dest.writeString(this.baseContentId);
        dest.writeString(this.topicId);
        dest.writeString(this.description);
        dest.writeString(this.weight);
        dest.writeString(this.content);
        dest.writeString(this.phonetics);
        dest.writeString(this.img);
        dest.writeString(this.completed);
        dest.writeString(this.unitCount);
        // writeParcelable records each object's class name before its contents, which lets
        // readParcelable choose the right CREATOR when rebuilding.
        dest.writeParcelable(this.source, flags);
        dest.writeParcelable(this.destination, flags);
    }
}
