/*
 * Holds one entry of a JSON bs_update array, filled by Gson through the @SerializedName keys, and
 * carries it across an Android Parcel as four strings in the order refId, bsUpdateId,
 * bsUpdateName, bsUpdateLevel. SolladorLinguistResp writes a list of these with writeTypedList and
 * rebuilds it with CREATOR, so this layout sits nested inside that class's layout.
 */
package com.sollador.cloud.responsemodel.linguist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorBsUpdateRes implements Parcelable {

    public static final Creator<SolladorBsUpdateRes> CREATOR = new Creator<SolladorBsUpdateRes>() {
        @Override
        public SolladorBsUpdateRes createFromParcel(Parcel in) {
            return new SolladorBsUpdateRes(in);
        }

        @Override
        public SolladorBsUpdateRes[] newArray(int size) {
            return new SolladorBsUpdateRes[size];
        }
    };
    @SerializedName("ref_id")
    private String refId;
    @SerializedName("bs_update_id")
    private String bsUpdateId;
    @SerializedName("bs_update_name")
    private String bsUpdateName;
    @SerializedName("bs_update_level")
    private String bsUpdateLevel;

    public SolladorBsUpdateRes() {
    }

    /**
     * Reads the four strings in the exact order writeToParcel wrote them; a null written there
     * comes back as null.
     */
    public SolladorBsUpdateRes(Parcel in) {
        refId = in.readString();
        bsUpdateId = in.readString();
        bsUpdateName = in.readString();
        bsUpdateLevel = in.readString();
    }

    public String getBsUpdateId() {
        return bsUpdateId;
    }

    public String getBsUpdateLevel() {
        return bsUpdateLevel;
    }

    public void setBsUpdateLevel(String bsUpdateLevel) {
        this.bsUpdateLevel = bsUpdateLevel;
    }

    public String getBsUpdateName() {
        return bsUpdateName;
    }

    public String getRefId() {
        return refId;
    }

    public void setBsUpdateId(String bsUpdateId) {
        this.bsUpdateId = bsUpdateId;
    }

    public void setBsUpdateName(String bsUpdateName) {
        this.bsUpdateName = bsUpdateName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here and read in the Parcel constructor at the same
     * position, or every later string lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refId);
        dest.writeString(bsUpdateId);
        dest.writeString(bsUpdateName);
        dest.writeString(bsUpdateLevel);
    }
}
