package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send creating group member request
 *
 */

public class SolladorAppCreateGroupMemberRequest {

    @b("group_id")
    public String groupId;

    /**
     * Sent under the language_pair_id key.
     */
    @b("language_pair_id")
    public String languagePairId;

}
