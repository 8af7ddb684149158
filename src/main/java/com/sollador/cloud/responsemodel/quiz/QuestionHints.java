/*
 * Holds one question hint: nine text fields, five counts and four lists of SolladorHintMediaData,
 * read from JSON by Gson and moved between Android components as a Parcelable. The JSON keys
 * "hintId", "image", "video", "audio" and "file" fill renamed fields. Every other field matches
 * its JSON key by name. The parcel carries strings first, then ints, then typed lists, and the
 * Parcel constructor and writeToParcel keep that same order. The counts are stored apart from the
 * lists, and no code here makes a count equal its list's size.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionHints implements Parcelable {
    /**
     * Filled from the JSON key "hintId". Gson also writes it under that key when serializing.
     */
    @SerializedName(value = "hintId")
    private String id;
    private String hintName;
    private String hintDescription;
    private String hintMediaType;
    private String remark;
    private String comboName;
    private String fileType;
    private String hintRemark;
    private String hintStatus;

    /**
     * An empty instance to be filled through setters. When a class has a no-arg constructor like
     * this one, Gson calls it before setting fields.
     */
    public QuestionHints() {
    }

    /**
     * Reads in the same order as writeToParcel: nine strings, then five ints, then four typed
     * lists. The lists use SolladorHintMediaData.CREATOR and must stay in the order image, video,
     * audio, file to match the writes.
     */
    public QuestionHints(Parcel in) {
        id = in.readString();
        hintName = in.readString();
        hintDescription = in.readString();
        hintMediaType = in.readString();
        remark = in.readString();
        comboName = in.readString();
        fileType = in.readString();
        hintRemark = in.readString();
        hintStatus = in.readString();
        noOfImage = in.readInt();
        noOfVideo = in.readInt();
        noOfText = in.readInt();
        noOfAudio = in.readInt();
        noOfFile = in.readInt();
        // If the writer passed a null list, createTypedArrayList returns null rather than an empty
        // list. So a missing media list stays null after a round trip.
        hintImage = in.createTypedArrayList(SolladorHintMediaData.CREATOR);
        hintVideo = in.createTypedArrayList(SolladorHintMediaData.CREATOR);
        hintAudio = in.createTypedArrayList(SolladorHintMediaData.CREATOR);
        hintFile = in.createTypedArrayList(SolladorHintMediaData.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when rebuilding a QuestionHints from a
     * parcel.
     */
    public static final Creator<QuestionHints> CREATOR = new Creator<QuestionHints>() {
        @Override
        public QuestionHints createFromParcel(Parcel in) {
            return new QuestionHints(in);
        }

        @Override
        public QuestionHints[] newArray(int size) {
            return new QuestionHints[size];
        }
    };

    public String getComboName() {
        return comboName;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * Hands back the stored list itself, not a copy, so a caller's changes show up in this object.
     * The other list getters and setters also pass the reference straight through.
     */
    public List<SolladorHintMediaData> getHintAudio() {
        return hintAudio;
    }

    public String getHintDescription() {
        return hintDescription;
    }

    public List<SolladorHintMediaData> getHintFile() {
        return hintFile;
    }

    public List<SolladorHintMediaData> getHintImage() {
        return hintImage;
    }

    public String getHintMediaType() {
        return hintMediaType;
    }

    public String getHintName() {
        return hintName;
    }

    public String getHintRemark() {
        return hintRemark;
    }

    public String getHintStatus() {
        return hintStatus;
    }

    public List<SolladorHintMediaData> getHintVideo() {
        return hintVideo;
    }

    public String getId() {
        return id;
    }

    public int getNoOfAudio() {
        return noOfAudio;
    }

    public int getNoOfFile() {
        return noOfFile;
    }

    public int getNoOfImage() {
        return noOfImage;
    }

    public int getNoOfText() {
        return noOfText;
    }

    public int getNoOfVideo() {
        return noOfVideo;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Each list holds SolladorHintMediaData elements. Those elements must be Parcelable because
     * writeToParcel writes them with writeTypedList.
     */
    @SerializedName(value = "image")
    private List<SolladorHintMediaData> hintImage;
    @SerializedName(value = "video")
    private List<SolladorHintMediaData> hintVideo;
    @SerializedName(value = "audio")
    private List<SolladorHintMediaData> hintAudio;
    @SerializedName(value = "file")
    private List<SolladorHintMediaData> hintFile;
    /**
     * Plain ints that stay 0 when the JSON lacks the key. noOfText has no media list beside it.
     */
    private int noOfImage;
    private int noOfVideo;
    private int noOfText;
    private int noOfAudio;
    private int noOfFile;

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHintAudio(List<SolladorHintMediaData> hintAudio) {
        this.hintAudio = hintAudio;
    }

    public void setHintDescription(String hintDescription) {
        this.hintDescription = hintDescription;
    }

    public void setHintFile(List<SolladorHintMediaData> hintFile) {
        this.hintFile = hintFile;
    }

    public void setHintImage(List<SolladorHintMediaData> hintImage) {
        this.hintImage = hintImage;
    }

    public void setHintMediaType(String hintMediaType) {
        this.hintMediaType = hintMediaType;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setHintRemark(String hintRemark) {
        this.hintRemark = hintRemark;
    }

    public void setHintStatus(String hintStatus) {
        this.hintStatus = hintStatus;
    }

    public void setHintVideo(List<SolladorHintMediaData> hintVideo) {
        this.hintVideo = hintVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoOfAudio(int noOfAudio) {
        this.noOfAudio = noOfAudio;
    }

    public void setNoOfFile(int noOfFile) {
        this.noOfFile = noOfFile;
    }

    public void setNoOfImage(int noOfImage) {
        this.noOfImage = noOfImage;
    }

    public void setNoOfText(int noOfText) {
        this.noOfText = noOfText;
    }

    public void setNoOfVideo(int noOfVideo) {
        this.noOfVideo = noOfVideo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(hintName);
        dest.writeString(hintDescription);
        dest.writeString(hintMediaType);
        dest.writeString(remark);
        dest.writeString(comboName);
        dest.writeString(fileType);
        dest.writeString(hintRemark);
        dest.writeString(hintStatus);
        // The five counts follow all nine strings in this order: image, video, text, audio, file.
        // The constructor reads them back in that same order.
        dest.writeInt(noOfImage);
        dest.writeInt(noOfVideo);
        dest.writeInt(noOfText);
        dest.writeInt(noOfAudio);
        dest.writeInt(noOfFile);
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel. A null list is written as length -1, which reads back as null.
        dest.writeTypedList(hintImage);
        dest.writeTypedList(hintVideo);
        dest.writeTypedList(hintAudio);
        dest.writeTypedList(hintFile);
    }
}
