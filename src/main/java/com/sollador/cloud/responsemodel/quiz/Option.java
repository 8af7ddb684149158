/*
 * Describes one answer option of a quiz question, which Gson fills from JSON and which Android
 * passes between components as a Parcelable. The three media ids take their values from JSON keys
 * that differ from their field names. A selection flag with its own getter and setter travels
 * through the parcel with the other fields. The Parcel constructor and writeToParcel share one
 * fixed field order: ten values, then a byte for the flag.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Option implements Parcelable {
    private String optionId;
    private String optionText;
    private String optionType;
    private float mark;
    private String status;
    private String remark;
    /**
     * Gson fills this from the JSON key "imageId", not from the capitalised field name. The audio
     * id uses "voiceId" and the video id uses "videoId" in the same way.
     */
    @SerializedName("imageId")
    private String OptionImageId;
    @SerializedName("voiceId")
    private String OptionAudioId;
    @SerializedName("videoId")
    private String OptionVideoId;
    private String fileId;
    /**
     * This field has no annotation, so Gson matches a JSON key spelled "isSelected". The parcel
     * stores it as one byte.
     */
    private boolean isSelected = false;

    /**
     * Reads each value in the exact order that writeToParcel writes it. If a field is added to
     * only one of the two methods, every later value is read from the wrong slot.
     */
    public Option(Parcel in) {
        optionId = in.readString();
        optionText = in.readString();
        optionType = in.readString();
        mark = in.readFloat();
        status = in.readString();
        remark = in.readString();
        OptionImageId = in.readString();
        OptionAudioId = in.readString();
        OptionVideoId = in.readString();
        fileId = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by its name when it rebuilds an Option from a parcel, so the
     * name must stay CREATOR.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>()
    {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public String getFileId() {
        return fileId;
    }

    public float getMark() {
        return mark;
    }

    public String getOptionAudioId() {
        return OptionAudioId;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionImageId() {
        return OptionImageId;
    }

    public String getOptionText() {
        return optionText;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOptionVideoId() {
        return OptionVideoId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public void setOptionAudioId(String optionAudioId) {
        OptionAudioId = optionAudioId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionImageId(String optionImageId) {
        OptionImageId = optionImageId;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setOptionVideoId(String optionVideoId) {
        OptionVideoId = optionVideoId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeString(optionText);
        dest.writeString(optionType);
        dest.writeFloat(mark);
        dest.writeString(status);
        dest.writeString(remark);
        dest.writeString(OptionImageId);
        dest.writeString(OptionAudioId);
        dest.writeString(OptionVideoId);
        dest.writeString(fileId);
        // Encodes the flag as 1 for true and 0 for false, which the constructor decodes.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
