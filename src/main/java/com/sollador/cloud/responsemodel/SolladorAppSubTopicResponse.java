/*
 * Describes one subtopic content item decoded by Gson from JSON. Values such as important, locked
 * and completed are plain strings, and no method here converts them. The only field that is not a
 * string is source, a nested SolladorAppSourceRes Parcelable. writeToParcel and the Parcel
 * constructor share a fixed layout of eleven strings, then source, then five more strings, and
 * CREATOR exposes the constructor to the framework. The fields are private and reached only
 * through getters and setters that read and assign without any checks.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;

import com.google.gson.annotations.SerializedName;

public class SolladorAppSubTopicResponse implements Parcelable {

    /**
     * Named baseId in Java but filled from the JSON key base_content_id.
     */
    @SerializedName("base_content_id")
    private String baseId;
    private String weight;
    private String content;
    private String description;
    private String phonetics;
    private String staticWriting;
    private String img;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("source_langcode")
    private String sourceLangCode;
    private String important;
    private String locked;
    /**
     * The only nested object and the only field written with writeParcelable. Its position in the
     * Parcel layout therefore affects every field read after it.
     */
    private SolladorAppSourceRes source;
    private String completed;
    @SerializedName("student_important")
    private String studentImportant;
    @SerializedName("student_progress_id")
    private String studentProgressId;
    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    /**
     * Used by Gson and for manual construction; when this constructor is used, fields missing from
     * the JSON stay null.
     */
    public SolladorAppSubTopicResponse() {
    }

    /**
     * Position matters here. The eleven reads before source and the five after it must mirror
     * writeToParcel one for one. readParcelable consumes a variable amount of data, so any
     * mismatch before it also corrupts source and every string after it.
     */
    public SolladorAppSubTopicResponse(Parcel in) {
        baseId = in.readString();
        weight = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        staticWriting = in.readString();
        img = in.readString();
        contentType = in.readString();
        sourceLangCode = in.readString();
        important = in.readString();
        locked = in.readString();
        // SolladorAppSourceRes's class loader is passed so the nested Parcelable can be found on
        // unmarshalling. This pairs with writeParcelable, which also records the class name and
        // handles a null source.
        source = in.readParcelable(SolladorAppSourceRes.class.getClassLoader());
        completed = in.readString();
        studentImportant = in.readString();
        studentProgressId = in.readString();
        scheduledEndTime = in.readString();
        scheduledStartTime = in.readString();
    }

    public static final Creator<SolladorAppSubTopicResponse> CREATOR = new Creator<SolladorAppSubTopicResponse>() {
        @Override
        public SolladorAppSubTopicResponse createFromParcel(Parcel in) {
            return new SolladorAppSubTopicResponse(in);
        }

        @Override
        public SolladorAppSubTopicResponse[] newArray(int size) {
            return new SolladorAppSubTopicResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBaseId() {
        return baseId;
    }

    public String getCompleted() {
        return completed;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getImportant() {
        return important;
    }

    public String getLocked() {
        return locked;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    /**
     * Returns the stored nested object itself, so changes made through the returned reference show
     * up in this instance.
     */
    public SolladorAppSourceRes getSource() {
        return source;
    }

    public String getSourceLangCode() {
        return sourceLangCode;
    }

    public String getStaticWriting() {
        return staticWriting;
    }

    public String getStudentImportant() {
        return studentImportant;
    }

    public String getStudentProgressId() {
        return studentProgressId;
    }

    public String getWeight() {
        return weight;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public void setScheduledEndTime(String scheduledEndTime) {
        this.scheduledEndTime = scheduledEndTime;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setSource(SolladorAppSourceRes source) {
        this.source = source;
    }

    public void setSourceLangCode(String sourceLangCode) {
        this.sourceLangCode = sourceLangCode;
    }

    public void setStaticWriting(String staticWriting) {
        this.staticWriting = staticWriting;
    }

    public void setStudentImportant(String studentImportant) {
        this.studentImportant = studentImportant;
    }

    public void setStudentProgressId(String studentProgressId) {
        this.studentProgressId = studentProgressId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseId);
        dest.writeString(weight);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(staticWriting);
        dest.writeString(img);
        dest.writeString(contentType);
        dest.writeString(sourceLangCode);
        dest.writeString(important);
        dest.writeString(locked);
        // flags is handed on to source's own writeToParcel. If this line moves, the matching
        // readParcelable in the constructor must move to the same position.
        dest.writeParcelable(source, flags);
        dest.writeString(completed);
        dest.writeString(studentImportant);
        dest.writeString(studentProgressId);
        dest.writeString(scheduledEndTime);
        dest.writeString(scheduledStartTime);
    }
}
