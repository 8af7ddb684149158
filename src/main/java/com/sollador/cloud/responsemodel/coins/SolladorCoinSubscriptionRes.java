/*
 * Records one coin add-on subscription as eight public string fields mapped from JSON keys, and
 * writes and reads all eight through an Android Parcel in one fixed order. The fields are public
 * as well as reachable through getters and setters, so callers can change them directly. Only the
 * Parcel constructor is declared, so an instance can be created with new only from a Parcel.
 */
package com.sollador.cloud.responsemodel.coins;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorCoinSubscriptionRes implements Parcelable {

    /**
     * The unannotated fields id and status use their own names as JSON keys.
     */
    public String id;
    @SerializedName("pay_id")
    public String payId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("addon_ref_id")
    public String addOnRefId;
    /**
     * SerializedName fixes the JSON key at addon_strength, so renaming this field would leave the
     * JSON mapping unchanged but would break callers of the public field and its accessors.
     */
    @SerializedName("addon_strength")
    public String addOnStregth;
    @SerializedName("os_type")
    public String osType;
    public String status;
    @SerializedName("feature_deduction")
    public String featureDeduction;

    public SolladorCoinSubscriptionRes(Parcel in) {

        // Reads in exactly the order writeToParcel writes. With eight strings in a row, nothing in
        // the Parcel marks which value is which, so inserting a field on only one side shifts
        // every later value by one place, for example moving status into osType.
        this.id = in.readString();
        this.payId = in.readString();
        this.userId = in.readString();
        this.addOnRefId = in.readString();
        this.addOnStregth = in.readString();
        this.osType = in.readString();
        this.status = in.readString();
        this.featureDeduction = in.readString();

    }

    public static final Creator<SolladorCoinSubscriptionRes> CREATOR = new

            Creator<SolladorCoinSubscriptionRes>() {
                public SolladorCoinSubscriptionRes createFromParcel(
                        Parcel in) {
                    return new SolladorCoinSubscriptionRes(in);
                }

                public SolladorCoinSubscriptionRes[] newArray(int size) {
                    return new SolladorCoinSubscriptionRes[size];
                }

            };

    public String getAddOnRefId() {
        return addOnRefId;
    }

    public String getAddOnStregth() {
        return addOnStregth;
    }

    public String getFeatureDeduction() {
        return featureDeduction;
    }

    public String getId() {
        return id;
    }

    public String getOsType() {
        return osType;
    }

    public String getPayId() {
        return payId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddOnRefId(String addOnRefId) {
        this.addOnRefId = addOnRefId;
    }

    public void setAddOnStregth(String addOnStregth) {
        this.addOnStregth = addOnStregth;
    }

    public void setFeatureDeduction(String featureDeduction) {
        this.featureDeduction = featureDeduction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.id);
        dest.writeString(this.payId);
        dest.writeString(this.userId);
        dest.writeString(this.addOnRefId);
        dest.writeString(this.addOnStregth);
        dest.writeString(this.osType);
        dest.writeString(this.status);
        dest.writeString(this.featureDeduction);

    }
}
