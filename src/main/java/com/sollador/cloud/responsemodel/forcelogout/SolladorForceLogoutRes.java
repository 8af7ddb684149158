/*
 * Wraps the device list and the count that Gson reads from a JSON response; the list comes from
 * the "devices" key.
 */
package com.sollador.cloud.responsemodel.forcelogout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolladorForceLogoutRes {
    @SerializedName("devices")
    private List<SolladorActiveDevice> solladorActiveDevices;
    /**
     * Unannotated, so it is read from the "count" key and stays 0 when that key is absent. Nothing
     * here ties it to the list's size.
     */
    private int count;

    public List<SolladorActiveDevice> getSolladorActiveDevices() {
        return solladorActiveDevices;
    }

    public int getCount() {
        return count;
    }

    public void setSolladorActiveDevices(List<SolladorActiveDevice> solladorActiveDevices) {
        this.solladorActiveDevices = solladorActiveDevices;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
