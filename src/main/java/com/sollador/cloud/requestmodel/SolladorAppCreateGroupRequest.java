package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send creating group request
 *
 */

public class SolladorAppCreateGroupRequest {

    @SerializedName("group_name")
    public String groupName;

    /**
     * The field name differs from its key. The key language_pair_id is what the server receives.
     */
    @SerializedName("language_pair_id")
    public String language_pair;

    @SerializedName("content_app_id")
    public String contentAppId;
}
