/*
 * Holds one content item of a test: its base content id, text, description, phonetics, image,
 * weight, two language objects and two language codes. Gson fills it from JSON, and it moves
 * between components as a Parcel. The string fields go straight into the Parcel. The two
 * SolladorAppDerivedLanguages values are written as nested Parcelables, so that class must itself
 * be Parcelable for the round trip to work. Read order in the constructor mirrors write order in
 * writeToParcel.
 */
package com.sollador.cloud.responsemodel.teacherassignedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.SolladorAppDerivedLanguages;

import com.google.gson.annotations.SerializedName;

public class TestContents implements Parcelable {
    @SerializedName("base_content_id")
    public String baseContentId;
    public String content;
    public String description;
    public String phonetics;
    public String img;
    public String weight;
    /**
     * These two are nested JSON objects that Gson maps into SolladorAppDerivedLanguages instances.
     * The plain sourceLangCode and destinationLangCode strings below are separate keys.
     */
    public SolladorAppDerivedLanguages source;
    public SolladorAppDerivedLanguages destination;

    @SerializedName("source_langcode")
    public String sourceLangCode;

    @SerializedName("destination_langcode")
    public String destinationLangCode;

    /**
     * An empty constructor lets code build an instance and fill it through setters or public
     * fields, with every field starting as null.
     */
    public TestContents() {
    }


    public TestContents(Parcel in) {
        baseContentId = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        img = in.readString();
        weight = in.readString();
        // readParcelable first reads the class name written by writeParcelable, then loads that
        // class through the given class loader. If the loader cannot resolve the class,
        // unmarshalling fails. A null written value comes back as null.
        source = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        destination = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        sourceLangCode = in.readString();
        destinationLangCode = in.readString();
    }

    public static final Creator<TestContents> CREATOR = new Creator<TestContents>() {
        @Override
        public TestContents createFromParcel(Parcel in) {
            return new TestContents(in);
        }

        @Override
        public TestContents[] newArray(int size) {
            return new TestContents[size];
        }
    };

    public String getBaseContentId() {
        return baseContentId;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public SolladorAppDerivedLanguages getDestination() {
        return destination;
    }

    public String getDestinationLangCode() {
        return destinationLangCode;
    }

    public String getImg() {
        return img;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public SolladorAppDerivedLanguages getSource() {
        return source;
    }

    public String getSourceLangCode() {
        return sourceLangCode;
    }

    public String getWeight() {
        return weight;
    }

    public void setBaseContentId(String baseContentId) {
        this.baseContentId = baseContentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(SolladorAppDerivedLanguages destination) {
        this.destination = destination;
    }

    public void setDestinationLangCode(String destinationLangCode) {
        this.destinationLangCode = destinationLangCode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public void setSource(SolladorAppDerivedLanguages source) {
        this.source = source;
    }

    public void setSourceLangCode(String sourceLangCode) {
        this.sourceLangCode = sourceLangCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the nested object's class name before its contents and forwards
     * flags to it. The order is five strings, then source, then destination, then the two codes,
     * and the constructor must read them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseContentId);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(img);
        dest.writeString(weight);
        dest.writeParcelable(source, flags);
        dest.writeParcelable(destination, flags);
        dest.writeString(sourceLangCode);
        dest.writeString(destinationLangCode);
    }
}
