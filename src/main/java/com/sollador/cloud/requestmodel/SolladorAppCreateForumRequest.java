package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send creating forum request
 *
 */

public class SolladorAppCreateForumRequest {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("topic_description")
    public String topicDescription;

    /**
     * Has no annotation, so it is serialised under its field name, topic.
     */
    public String topic;
}
