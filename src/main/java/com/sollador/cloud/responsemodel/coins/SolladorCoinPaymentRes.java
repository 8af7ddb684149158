/*
 * Plain Gson model for two int values and a date string, with no Parcel support.
 */
package com.sollador.cloud.responsemodel.coins;

import com.google.gson.annotations.SerializedName;

public class SolladorCoinPaymentRes {

    /**
     * Both int fields stay 0 when their JSON key is missing, since Gson leaves an absent field at
     * its default value.
     */
    @SerializedName("android_pending")
    private int androidPending;
    @SerializedName("current_coin_strength")
    private int currentCoinStrength;
    @SerializedName("current_date")
    private String currentDate;

    public int getAndroidPending() {
        return androidPending;
    }

    public int getCurrentCoinStrength() {
        return currentCoinStrength;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setAndroidPending(int androidPending) {
        this.androidPending = androidPending;
    }

    public void setCurrentCoinStrength(int currentCoinStrength) {
        this.currentCoinStrength = currentCoinStrength;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
