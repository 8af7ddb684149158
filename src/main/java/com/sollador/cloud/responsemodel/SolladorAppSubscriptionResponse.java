/*
 * Carries one subscription offer that Gson decodes from JSON into nine private string fields,
 * including separate Android and iOS store product keys, and moves it between Android components
 * as a Parcelable. writeToParcel writes the nine strings in one fixed order, and the Parcel
 * constructor, called through CREATOR, reads them in the same order. Amounts and status stay as
 * strings, and no method here parses or validates them.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppSubscriptionResponse implements Parcelable {

    private String id;
    @SerializedName("content_app_id")
    private String contentAppId;
    /**
     * Filled from product_key_android; iosProductKey comes from product_key_ios, and both keys are
     * kept and parceled.
     */
    @SerializedName("product_key_android")
    private String androidProductKey;
    @SerializedName("product_key_ios")
    private String iosProductKey;
    /**
     * Stored as text exactly as received. offerAmount is a second amount from offer_amount, and
     * nothing here compares the two or converts either one to a number.
     */
    private String amount;
    @SerializedName("subscription_type")
    private String subscriptionType;
    private String status;
    @SerializedName("content_level")
    private String contentLevel;
    @SerializedName("offer_amount")
    private String offerAmount;

    /**
     * Performs nine reads in the same order as writeToParcel. A new field must be added at the
     * same position in both methods, or every later value shifts into the wrong field.
     */
    public SolladorAppSubscriptionResponse(Parcel in) {
        id = in.readString();
        contentAppId = in.readString();
        androidProductKey = in.readString();
        iosProductKey = in.readString();
        amount = in.readString();
        subscriptionType = in.readString();
        status = in.readString();
        contentLevel = in.readString();
        offerAmount = in.readString();
    }

    public static final Creator<SolladorAppSubscriptionResponse> CREATOR = new Creator<SolladorAppSubscriptionResponse>() {
        @Override
        public SolladorAppSubscriptionResponse createFromParcel(Parcel in) {
            return new SolladorAppSubscriptionResponse(in);
        }

        @Override
        public SolladorAppSubscriptionResponse[] newArray(int size) {
            return new SolladorAppSubscriptionResponse[size];
        }
    };

    /**
     * Static accessor that returns the shared CREATOR.
     */
    public static Creator<SolladorAppSubscriptionResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getAndroidProductKey() {
        return androidProductKey;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getContentLevel() {
        return contentLevel;
    }

    public String getId() {
        return id;
    }

    public String getIosProductKey() {
        return iosProductKey;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAndroidProductKey(String androidProductKey) {
        this.androidProductKey = androidProductKey;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setContentLevel(String contentLevel) {
        this.contentLevel = contentLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosProductKey(String iosProductKey) {
        this.iosProductKey = iosProductKey;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**
     * Only strings are written, so flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contentAppId);
        dest.writeString(androidProductKey);
        dest.writeString(iosProductKey);
        dest.writeString(amount);
        dest.writeString(subscriptionType);
        dest.writeString(status);
        dest.writeString(contentLevel);
        dest.writeString(offerAmount);
    }
}
