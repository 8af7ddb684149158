package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Model for the request object to post a comment request.</p>
 */

public class SolladorAppPostCommentRequest extends SolladorCloudBaseRequest {

    @SerializedName("topic_id")
    public String topicId;

    /**
     * Has no annotation, so it is sent under the key comment.
     */
    public String comment;
}
