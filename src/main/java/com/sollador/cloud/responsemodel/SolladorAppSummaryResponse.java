package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply item of the student progress post: the id of the stored progress record.
 */
public class SolladorAppSummaryResponse {

    /**
     * A String, so a numeric JSON id is read in as its text.
     */
    @SerializedName("id")
    public String id;
}
