package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send creating group member request
 *
 */

public class SolladorAppCreateGroupMemberRequest {

    @SerializedName("group_id")
    public String groupId;

    /**
     * Sent under the language_pair_id key.
     */
    @SerializedName("language_pair_id")
    public String languagePairId;

}
