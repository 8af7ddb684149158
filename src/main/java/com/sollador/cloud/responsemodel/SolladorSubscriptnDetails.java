/*
 * Gson model of subscription details. Five string fields take JSON keys through @SerializedName,
 * and trail is matched by its own name and parsed as an int. The class has no Parcel support, so
 * it only carries parsed data.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class SolladorSubscriptnDetails  {

    @SerializedName("expires")
    private String expires;

    @SerializedName("android_pending")
    private String androidPending;

    @SerializedName("current_date")
    private String currentDate;

    @SerializedName("ios_pending")
    private String iosPending;

    /**
     * With no annotation, Gson reads the JSON key trail, and a missing key leaves the value at 0.
     */
    private int trail;
    @SerializedName("content_mode")
    private String content_mode;

    public String getAndroidPending() {
        return androidPending;
    }

    public String getContentMode() {

        return content_mode;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getExpires() {
        return expires;
    }

    public String getIosPending() {
        return iosPending;
    }

    public int getTrail() {
        return trail;
    }

    public void setAndroidPending(String androidPending) {
        this.androidPending = androidPending;
    }

    /**
     * Despite the setter's name, it assigns content_mode, which is the value getContentMode
     * returns.
     */
    public void setContentLevel(String content_mode) {
        this.content_mode = content_mode;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setIosPending(String iosPending) {
        this.iosPending = iosPending;
    }

    public void setTrail(int trail) {
        this.trail = trail;
    }
}
