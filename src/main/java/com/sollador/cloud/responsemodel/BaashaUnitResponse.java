/*
 * Describes one unit with source and destination language codes, counts, a type and student
 * progress fields. Gson fills it from snake_case keys, and it moves between Android components as
 * a Parcel. After the parent's data the Parcel holds two strings, three ints and three strings.
 * The Parcel constructor and writeToParcel must keep both the order and the read or write kind of
 * each value in step.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable response built on SolladorBaseContent; the parent's fields come first in the Parcel,
 * ahead of this class's own.
 */
public class BaashaUnitResponse extends SolladorBaseContent implements Parcelable {


    @SerializedName("source_langcode")
    private String sourceLangcode;
    @SerializedName("destination_langcode")
    private String destinationLangcode;
    @SerializedName("entity_count")
    private int entityCount;
    @SerializedName("related_units")
    private int relatedUnits;
    /**
     * type and completed carry no SerializedName, so under Gson's default naming they map to JSON
     * keys equal to their field names.
     */
    private int type;
    private String completed;
    @SerializedName("student_important")
    private String studentImportant;
    @SerializedName("student_progress_id")
    private String studentProgressId;

    /**
     * Leaves strings null and ints at 0 until they are set.
     */
    public BaashaUnitResponse() {
    }

    /**
     * Reads its own values in the exact sequence writeToParcel writes them after the parent's. A
     * readInt facing a value written by writeString, or the reverse, would misread every value
     * after it; for example, the third read here, readInt, pairs with writeInt(entityCount).
     */
    public BaashaUnitResponse(Parcel in) {
        super(in);
        sourceLangcode = in.readString();
        destinationLangcode = in.readString();
        entityCount = in.readInt();
        relatedUnits = in.readInt();
        type = in.readInt();
        completed = in.readString();
        studentImportant = in.readString();
        studentProgressId = in.readString();
    }

    /**
     * Static creator Android uses to rebuild instances and arrays; it builds this subclass through
     * the Parcel constructor.
     */
    public static final Creator<BaashaUnitResponse> CREATOR = new Creator<BaashaUnitResponse>() {
        @Override
        public BaashaUnitResponse createFromParcel(Parcel in) {
            return new BaashaUnitResponse(in);
        }

        @Override
        public BaashaUnitResponse[] newArray(int size) {
            return new BaashaUnitResponse[size];
        }
    };

    public String getCompleted() {
        return completed;
    }

    public String getDestinationLangcode() {
        return destinationLangcode;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public int getRelatedUnits() {
        return relatedUnits;
    }

    public String getSourceLangcode() {
        return sourceLangcode;
    }

    public String getStudentImportant() {
        return studentImportant;
    }

    public String getStudentProgressId() {
        return studentProgressId;
    }

    public int getType() {
        return type;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setDestinationLangcode(String destinationLangcode) {
        this.destinationLangcode = destinationLangcode;
    }

    public void setEntityCount(int entityCount) {
        this.entityCount = entityCount;
    }

    public void setRelatedUnits(int relatedUnits) {
        this.relatedUnits = relatedUnits;
    }

    public void setSourceLangcode(String sourceLangcode) {
        this.sourceLangcode = sourceLangcode;
    }

    public void setStudentImportant(String studentImportant) {
        this.studentImportant = studentImportant;
    }

    public void setStudentProgressId(String studentProgressId) {
        this.studentProgressId = studentProgressId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's values first, so that super(in) in the Parcel constructor finds them
        // at the start.
        super.writeToParcel(dest, flags);
        dest.writeString(sourceLangcode);
        dest.writeString(destinationLangcode);
        dest.writeInt(entityCount);
        dest.writeInt(relatedUnits);
        dest.writeInt(type);
        dest.writeString(completed);
        dest.writeString(studentImportant);
        dest.writeString(studentProgressId);
    }
}
