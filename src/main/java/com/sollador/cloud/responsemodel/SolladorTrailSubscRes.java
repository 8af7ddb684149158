/*
 * Gson model that keeps only the JSON key trail_id as a string. Any other keys in the response are
 * ignored during parsing.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class  SolladorTrailSubscRes {

    @SerializedName("trail_id")
    private String trailId;

    public String getTrailId() {
        return trailId;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }
}
