/*
 * Describes one app version record read from JSON, with ids, an OS type and an update type as
 * ints, a version string, release notes, a creation string and a numeric version code, and passes
 * it between components as a Parcelable. Gson maps each snake_case key through @SerializedName.
 * The Parcel constructor and writeToParcel keep the same order of string and int values.
 */
package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppVersion implements Parcelable {
    /**
     * The field is named Id with a capital letter. setId assigns to it without this, because the
     * parameter id differs in case and so does not shadow it.
     */
    @SerializedName("id")
    private String Id;

    @SerializedName("content_app_id")
    private String contentAppId;

    /**
     * The int fields default to 0 when the key is missing from the JSON or when the no-arg
     * constructor builds the object, so a 0 here cannot be told apart from an absent value.
     */
    @SerializedName("os_type")
    private int osType;

    @SerializedName("update_type")
    private int updateType;

    @SerializedName("version")
    private String appVersion;

    @SerializedName("release_desc")
    private String releaseDesc;

    @SerializedName("created")
    private String created;

    @SerializedName("version_code")
    private int versionCode;

    public SolladorAppVersion(){

    }

    /**
     * Reads strings and ints in the order writeToParcel wrote them. Swapping a readInt with a
     * readString would put every later read out of step.
     */
    public SolladorAppVersion(Parcel in) {
        Id = in.readString();
        contentAppId = in.readString();
        osType = in.readInt();
        updateType = in.readInt();
        appVersion = in.readString();
        releaseDesc = in.readString();
        created = in.readString();
        versionCode = in.readInt();
    }

    /**
     * Android reads this public static final CREATOR by name when it unparcels an instance, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<SolladorAppVersion> CREATOR = new Creator<SolladorAppVersion>() {
        @Override
        public SolladorAppVersion createFromParcel(Parcel in) {
            return new SolladorAppVersion(in);
        }

        @Override
        public SolladorAppVersion[] newArray(int size) {
            return new SolladorAppVersion[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public void setReleaseDesc(String releaseDesc) {
        this.releaseDesc = releaseDesc;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(contentAppId);
        dest.writeInt(osType);
        dest.writeInt(updateType);
        dest.writeString(appVersion);
        dest.writeString(releaseDesc);
        dest.writeString(created);
        dest.writeInt(versionCode);
    }
}
