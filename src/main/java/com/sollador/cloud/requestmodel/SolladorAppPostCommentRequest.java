package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

/**
 * <p>Model for the request object to post a comment request.</p>
 */

public class SolladorAppPostCommentRequest extends SolladorCloudBaseRequest {

    @b("topic_id")
    public String topicId;

    /**
     * Has no annotation, so it is sent under the key comment.
     */
    public String comment;
}
