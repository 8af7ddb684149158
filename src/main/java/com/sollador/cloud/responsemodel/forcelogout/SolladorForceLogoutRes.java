package com.sollador.cloud.responsemodel.forcelogout;

import f.e.c.z.b;

import java.util.List;

/**
 * List of active devices plus a count; count binds to the JSON key "count", which is not checked
 * against the list size.
 */
public class SolladorForceLogoutRes {
    @b("devices")
    private List<SolladorActiveDevice> solladorActiveDevices;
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
