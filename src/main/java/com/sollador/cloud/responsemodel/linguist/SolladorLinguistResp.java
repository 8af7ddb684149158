/*
 * Models one linguist job record as Gson fills it from JSON, with its topic, subtopic, unit and
 * entity counts and a nested list of bs_update entries, and lets it pass between Android
 * components as a Parcelable. All scalar values, including the totals and completed counts, are
 * strings. writeToParcel and the Parcel constructor mirror each other, and CREATOR calls that
 * constructor. The constructor hands each bs_update element to SolladorBsUpdateRes.CREATOR.
 * Getters and setters only read and replace fields, with no checks.
 */
package com.sollador.cloud.responsemodel.linguist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcelable model whose bs_update entry is a nested list of SolladorBsUpdateRes. The parcel layout
 * is 24 strings, then the typed list, then suborgFirstname. The order differs from the field
 * declaration order, so the writer and reader lists must be matched, not the declarations.
 */
public class SolladorLinguistResp implements Parcelable {

    /**
     * Android uses this to rebuild instances; newArray returns an array whose slots are all null.
     */
    public static final Creator<SolladorLinguistResp> CREATOR = new Creator<SolladorLinguistResp>() {
        @Override
        public SolladorLinguistResp createFromParcel(Parcel in) {
            return new SolladorLinguistResp(in);
        }

        @Override
        public SolladorLinguistResp[] newArray(int size) {
            return new SolladorLinguistResp[size];
        }
    };
    @SerializedName("suborg_firstname")
    private String suborgFirstname;
    /**
     * Gson builds this from the JSON array; after a parcel round trip it is the ArrayList made by
     * createTypedArrayList, whatever List type was set.
     */
    @SerializedName("bs_update")
    private List<SolladorBsUpdateRes> bsUpdate;
    private String id;
    private String langcode;
    @SerializedName("linguist_id")
    private String linguistId;
    private String mode;
    @SerializedName("class_name")
    private String className;
    @SerializedName("content_app_id")
    private String contentAppId;
    /**
     * Counts such as this one are kept as strings; Gson's String handling also accepts a JSON
     * number here, so callers wanting arithmetic must parse them and handle null or non-numeric
     * text.
     */
    @SerializedName("total_topics")
    private String totalTopics;
    @SerializedName("total_subtopics")
    private String totalSubtopics;
    @SerializedName("total_units")
    private String totalUnits;
    @SerializedName("total_entities")
    private String totalEntities;
    @SerializedName("topic_completed")
    private String topicCompleted;
    @SerializedName("subtopic_completed")
    private String subtopicCompleted;
    @SerializedName("units_completed")
    private String unitsCompleted;
    @SerializedName("entity_completed")
    private String entityCompleted;
    @SerializedName("suborg_id")
    private String suborgId;
    @SerializedName("status")
    private String status;
    @SerializedName("job_type")
    private String jobType;
    @SerializedName("external")
    private String external;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("due_date")
    private String dueDate;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("mode_name")
    private String modeName;
    @SerializedName("organization_id")
    private String organizationId;
    @SerializedName("mode_level")
    private String modeLevel;
    @SerializedName("suborg_username")
    private String suborgUsername;

    /**
     * Gives Gson and callers an empty instance whose fields are all null.
     */
    public SolladorLinguistResp() {
    }

    /**
     * Must consume values in exactly the sequence writeToParcel produced them: a Parcel carries no
     * field names, so reading one value out of step misassigns every value after it.
     */
    public SolladorLinguistResp(Parcel in) {
        id = in.readString();
        langcode = in.readString();
        linguistId = in.readString();
        mode = in.readString();
        className = in.readString();
        contentAppId = in.readString();
        totalTopics = in.readString();
        totalSubtopics = in.readString();
        totalUnits = in.readString();
        totalEntities = in.readString();
        topicCompleted = in.readString();
        subtopicCompleted = in.readString();
        unitsCompleted = in.readString();
        entityCompleted = in.readString();
        suborgId = in.readString();
        status = in.readString();
        jobType = in.readString();
        external = in.readString();
        dueDate = in.readString();
        remarks = in.readString();
        modeName = in.readString();
        organizationId = in.readString();
        modeLevel = in.readString();
        suborgUsername = in.readString();
        // Returns null when writeTypedList was given null, and an empty list when it was given an
        // empty one; for a list of two entries the parcel holds the count 2, then each entry's
        // presence marker and four strings, which SolladorBsUpdateRes.CREATOR consumes.
        bsUpdate = in.createTypedArrayList(SolladorBsUpdateRes.CREATOR);
        suborgFirstname = in.readString();
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to it show up in this object
     * and in a later writeToParcel.
     */
    public List<SolladorBsUpdateRes> getBsUpdate() {
        return bsUpdate;
    }

    /**
     * Stores the given list as is; a null list is allowed and survives a parcel round trip as
     * null.
     */
    public void setBsUpdate(List<SolladorBsUpdateRes> bsUpdate) {
        this.bsUpdate = bsUpdate;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getEntityCompleted() {
        return entityCompleted;
    }

    public void setEntityCompleted(String entityCompleted) {
        this.entityCompleted = entityCompleted;
    }

    public String getExternal() {
        return external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public String getLinguistId() {
        return linguistId;
    }

    public void setLinguistId(String linguistId) {
        this.linguistId = linguistId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getModeLevel() {
        return modeLevel;
    }

    public void setModeLevel(String modeLevel) {
        this.modeLevel = modeLevel;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * This accessor pair works on organizationId; its name keeps the JSON-style underscore rather
     * than the field name.
     */
    public String getOrganization_id() {
        return organizationId;
    }

    public void setOrganization_id(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuborgFirstname() {
        return suborgFirstname;
    }

    public void setSuborgFirstname(String suborgFirstname) {
        this.suborgFirstname = suborgFirstname;
    }

    public String getSuborgId() {
        return suborgId;
    }

    public void setSuborgId(String suborgId) {
        this.suborgId = suborgId;
    }

    public String getSuborgUsername() {
        return suborgUsername;
    }

    public void setSuborgUsername(String suborgUsername) {
        this.suborgUsername = suborgUsername;
    }

    public String getSubtopicCompleted() {
        return subtopicCompleted;
    }

    public void setSubtopicCompleted(String subtopicCompleted) {
        this.subtopicCompleted = subtopicCompleted;
    }

    public String getTopicCompleted() {
        return topicCompleted;
    }

    public void setTopicCompleted(String topicCompleted) {
        this.topicCompleted = topicCompleted;
    }

    public String getTotalEntities() {
        return totalEntities;
    }

    public void setTotalEntities(String totalEntities) {
        this.totalEntities = totalEntities;
    }

    public String getTotalSubtopics() {
        return totalSubtopics;
    }

    public void setTotalSubtopics(String totalSubtopics) {
        this.totalSubtopics = totalSubtopics;
    }

    public String getTotalTopics() {
        return totalTopics;
    }

    public void setTotalTopics(String totalTopics) {
        this.totalTopics = totalTopics;
    }

    public String getTotalUnits() {
        return totalUnits;
    }

    public void setTotalUnits(String totalUnits) {
        this.totalUnits = totalUnits;
    }

    public String getUnitsCompleted() {
        return unitsCompleted;
    }

    public void setUnitsCompleted(String unitsCompleted) {
        this.unitsCompleted = unitsCompleted;
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null markers and read back as null, so any field may be null
     * here without failing; a new field needs a write here and a read at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(langcode);
        dest.writeString(linguistId);
        dest.writeString(mode);
        dest.writeString(className);
        dest.writeString(contentAppId);
        dest.writeString(totalTopics);
        dest.writeString(totalSubtopics);
        dest.writeString(totalUnits);
        dest.writeString(totalEntities);
        dest.writeString(topicCompleted);
        dest.writeString(subtopicCompleted);
        dest.writeString(unitsCompleted);
        dest.writeString(entityCompleted);
        dest.writeString(suborgId);
        dest.writeString(status);
        dest.writeString(jobType);
        dest.writeString(external);
        dest.writeString(dueDate);
        dest.writeString(remarks);
        dest.writeString(modeName);
        dest.writeString(organizationId);
        dest.writeString(modeLevel);
        dest.writeString(suborgUsername);
        // Each element is written through SolladorBsUpdateRes.writeToParcel, so that class's layout
        // forms part of this one.
        dest.writeTypedList(bsUpdate);
        dest.writeString(suborgFirstname);
    }
}
