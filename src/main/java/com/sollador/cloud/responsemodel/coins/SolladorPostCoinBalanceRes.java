/*
 * Holds an id and one string value that Gson can read from either of two JSON keys.
 */
package com.sollador.cloud.responsemodel.coins;

import com.google.gson.annotations.SerializedName;

public class SolladorPostCoinBalanceRes {
    private String id;
    /**
     * Gson fills this field from either addon_strength or coin_balance, and serializing writes it
     * back under addon_strength.
     */
    @SerializedName( value = "addon_strength", alternate = "coin_balance" )
    private String addonStrength;

    public String getAddonStrength() {
        return addonStrength;
    }

    public String getId() {
        return id;
    }

    public void setAddonStrength(String addonStrength) {
        this.addonStrength = addonStrength;
    }

    public void setId(String id) {
        this.id = id;
    }
}
