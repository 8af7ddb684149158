package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send creating group request
 *
 */

public class SolladorAppCreateGroupRequest {

    @b("group_name")
    public String groupName;

    /**
     * The field name differs from its key. The key language_pair_id is what the server receives.
     */
    @b("language_pair_id")
    public String language_pair;

    @b("content_app_id")
    public String contentAppId;
}
