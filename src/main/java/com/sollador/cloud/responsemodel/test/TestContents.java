/*
 * Holds one test content item: text, description, phonetics, image, weight and topic, plus an int
 * flag. Its source and destination are each a nested SolladorAppDerivedLanguages with its own
 * language code string. Gson fills it from JSON, and it is passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep one shared order: seven strings,
 * a parcelable, two strings, a parcelable and an int.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.SolladorAppDerivedLanguages;

import com.google.gson.annotations.SerializedName;

public class TestContents implements Parcelable {


    /**
     * Used by createTypedArrayList in SolladorEvaluationResponse, and looked up by class loader
     * when the nested lists of SolladorAppGetTestResponse are read.
     */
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
    @SerializedName("base_content_id")
    private String baseContentId;
    private String content;
    private String description;
    private String phonetics;
    private String img;
    private String weight;
    @SerializedName("topic_id")
    private String topicId;
    /**
     * source and destination are public objects with accessors. Their language codes are separate
     * String fields that are not derived from them.
     */
    @SerializedName("source")
    public SolladorAppDerivedLanguages source;
    @SerializedName("source_langcode")
    private String sourceLangcode;
    @SerializedName("destination_langcode")
    private String destinationLangCode;
    @SerializedName("destination")
    public SolladorAppDerivedLanguages destination;
    /**
     * The JSON key flag maps to questionFlag. As an int it cannot be null, so an unset value reads
     * as 0 rather than null like the String fields.
     */
    @SerializedName("flag")
    private int questionFlag;

    public TestContents(Parcel in) {
        baseContentId = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        img = in.readString();
        weight = in.readString();
        topicId = in.readString();
        // The class loader of SolladorAppDerivedLanguages is passed so the nested parcelable's
        // class can be resolved; readParcelable returns null if null was written.
        source = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        sourceLangcode = in.readString();
        destinationLangCode = in.readString();
        destination = in.readParcelable(SolladorAppDerivedLanguages.class.getClassLoader());
        // readInt matches the writeInt at the end of writeToParcel, so it must stay last in both
        // methods, after destination.
        questionFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public int getQuestionFlag() {
        return questionFlag;
    }

    public SolladorAppDerivedLanguages getSource() {
        return source;
    }

    public String getSourceLangcode() {
        return sourceLangcode;
    }

    public String getTopicId() {
        return topicId;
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

    public void setQuestionFlag(int questionFlag) {
        this.questionFlag = questionFlag;
    }

    public void setSource(SolladorAppDerivedLanguages source) {
        this.source = source;
    }

    public void setSourceLangcode(String sourceLangcode) {
        this.sourceLangcode = sourceLangcode;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inserting a new field anywhere but the matching slot in the constructor would misalign
        // every later read. For example, a string could be sent into the readParcelable for
        // source.
        dest.writeString(baseContentId);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(img);
        dest.writeString(weight);
        dest.writeString(topicId);
        // flags are passed through unchanged to the nested writes of source and destination.
        dest.writeParcelable(source, flags);
        dest.writeString(sourceLangcode);
        dest.writeString(destinationLangCode);
        dest.writeParcelable(destination, flags);
        dest.writeInt(questionFlag);
    }

}
