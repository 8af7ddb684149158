/*
 * Carries a coin balance and an id, read from the JSON keys coin_balance and id, and moves both
 * through an Android Parcel in the order coinBalance, then id. Only the Parcel constructor is
 * declared, so building an instance with new requires a Parcel.
 */
package com.sollador.cloud.responsemodel.coins;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorCoinDeductionRes implements Parcelable {

    /**
     * The balance stays a String as received, so any arithmetic on it needs a parse by the caller.
     */
    @SerializedName("coin_balance")
    private String coinBalance;
    private String id;


    public SolladorCoinDeductionRes(Parcel in) {

        // The order must match writeToParcel, with coinBalance first and id second; swapping the
        // order on either side alone would put the id into the balance.
        this.coinBalance = in.readString();
        this.id = in.readString();
    }

    public static final Creator<SolladorCoinDeductionRes> CREATOR = new

            Creator<SolladorCoinDeductionRes>() {
                public SolladorCoinDeductionRes createFromParcel(
                        Parcel in) {
                    return new SolladorCoinDeductionRes(in);
                }

                public SolladorCoinDeductionRes[] newArray(int size) {
                    return new SolladorCoinDeductionRes[size];
                }

            };

    public static Creator<SolladorCoinDeductionRes> getCREATOR() {
        return CREATOR;
    }


    public String getCoinBalance() {
        return coinBalance;
    }

    public String getId() {
        return id;
    }

    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.coinBalance);
        dest.writeString(this.id);

    }
}
