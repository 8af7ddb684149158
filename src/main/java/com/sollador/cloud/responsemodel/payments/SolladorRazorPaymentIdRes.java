/*
 * Holds a payment-id reply with ids for the pay, the order and the gateway order, plus a float
 * amount. Gson fills it from JSON, and it moves between Android components as a Parcelable.
 * writeToParcel writes the three strings and then the float, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two methods must change together.
 */
package com.sollador.cloud.responsemodel.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorRazorPaymentIdRes implements Parcelable {

    @SerializedName("pay_id")
    private String payId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("gateway_order_id")
    private String gatewayOrderId;

    /**
     * As a primitive float, this is 0.0 when the key is absent. It also holds only about seven
     * significant digits, so a value such as 123456.78 does not come back exactly.
     */
    @SerializedName("amount")
    private float amount;

    /**
     * Reads payId, orderId and gatewayOrderId as strings, then amount with readFloat, matching the
     * write order. Reading the float earlier would consume bytes meant for a string.
     */
    public SolladorRazorPaymentIdRes(Parcel in) {
        payId = in.readString();
        orderId = in.readString();
        gatewayOrderId = in.readString();
        amount = in.readFloat();
    }

    /**
     * Android looks up this field by name; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SolladorRazorPaymentIdRes> CREATOR = new Creator<SolladorRazorPaymentIdRes>() {
        @Override
        public SolladorRazorPaymentIdRes createFromParcel(Parcel in) {
            return new SolladorRazorPaymentIdRes(in);
        }

        @Override
        public SolladorRazorPaymentIdRes[] newArray(int size) {
            return new SolladorRazorPaymentIdRes[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payId);
        parcel.writeString(orderId);
        parcel.writeString(gatewayOrderId);
        // The float goes last so that the string reads before it line up.
        parcel.writeFloat(amount);
    }

    public String getPayId() {
        return payId;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this explicit
     * empty constructor is what allows `new SolladorRazorPaymentIdRes()`.
     */
    public SolladorRazorPaymentIdRes() {
    }

    public String getGatewayOrderId() {
        return gatewayOrderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setGatewayOrderId(String gatewayOrderId) {
        this.gatewayOrderId = gatewayOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
