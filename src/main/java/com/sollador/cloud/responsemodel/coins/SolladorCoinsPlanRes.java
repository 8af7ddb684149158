/*
 * Holds the eight string fields of a coin plan entry, mapped from JSON keys, and copies them
 * through an Android Parcel. The no-arg constructor leaves all fields null for Gson or the setters
 * to fill. The Parcel constructor and writeToParcel must keep the same field order, with id first
 * and status last, since Parcel values carry no names.
 */
package com.sollador.cloud.responsemodel.coins;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorCoinsPlanRes implements Parcelable {

    private String id;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("android_product_key")
    private String androidProductKey;
    /**
     * Both amount fields stay strings, so any arithmetic or formatting needs a parse by the
     * caller; a missing key leaves the field null rather than zero.
     */
    @SerializedName("amount_in_android")
    private String amountInAndroid;
    @SerializedName("amount_w_android")
    private String amountWAndroid;
    @SerializedName("addon_package")
    private String addonPackage;
    private String type;
    private String status;

    public SolladorCoinsPlanRes() {

    }

    /**
     * A plan written with amountInAndroid "100" and amountWAndroid null comes back with the same
     * two values, because each sits at a fixed position, fourth and fifth, both here and in
     * writeToParcel.
     */
    public SolladorCoinsPlanRes(Parcel in) {

        this.id = in.readString();
        this.contentAppId = in.readString();
        this.androidProductKey = in.readString();
        this.amountInAndroid = in.readString();
        this.amountWAndroid = in.readString();
        this.addonPackage = in.readString();
        this.type = in.readString();
        this.status = in.readString();
    }

    /**
     * The Parcel framework finds this field under the name CREATOR; newArray returns an array of
     * nulls.
     */
    public static final Creator<SolladorCoinsPlanRes> CREATOR = new

            Creator<SolladorCoinsPlanRes>() {
                public SolladorCoinsPlanRes createFromParcel(
                        Parcel in) {
                    return new SolladorCoinsPlanRes(in);
                }

                public SolladorCoinsPlanRes[] newArray(int size) {
                    return new SolladorCoinsPlanRes[size];
                }

            };

    public String getAddonPackage() {
        return addonPackage;
    }

    public String getAmountInAndroid() {
        return amountInAndroid;
    }

    public String getAmountWAndroid() {
        return amountWAndroid;
    }

    public String getAndroidProductKey() {
        return androidProductKey;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAddonPackage(String addonPackage) {
        this.addonPackage = addonPackage;
    }

    public void setAmountInAndroid(String amountInAndroid) {
        this.amountInAndroid = amountInAndroid;
    }

    public void setAmountWAndroid(String amountWAndroid) {
        this.amountWAndroid = amountWAndroid;
    }

    public void setAndroidProductKey(String androidProductKey) {
        this.androidProductKey = androidProductKey;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here mirrors the constructor's read list, field by field.
        dest.writeString(this.id);
        dest.writeString(this.contentAppId);
        dest.writeString(this.androidProductKey);
        dest.writeString(this.amountInAndroid);
        dest.writeString(this.amountWAndroid);
        dest.writeString(this.addonPackage);
        dest.writeString(this.type);
        dest.writeString(this.status);

    }
}
