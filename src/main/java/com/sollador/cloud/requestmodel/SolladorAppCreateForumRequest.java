package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send creating forum request
 *
 */

public class SolladorAppCreateForumRequest {

    @b("group_id")
    public String groupId;

    @b("topic_description")
    public String topicDescription;

    /**
     * Has no annotation, so it is serialised under its field name, topic.
     */
    public String topic;
}
