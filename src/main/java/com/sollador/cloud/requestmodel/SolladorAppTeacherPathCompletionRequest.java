package com.sollador.cloud.requestmodel;

import com.sollador.cloud.requestmodel.teacherpath.Contents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>Model for the request object to for the the teacher path complete.</p>
 */

public class SolladorAppTeacherPathCompletionRequest {

    @SerializedName("content_app_id")
    public String  contentAppId;

    /**
     * Sent under the key contents. The list is stored as passed in, without a copy.
     */
    public List<Contents> contents;

    /**
     * Takes the content app ID and the completed contents in one step.
     */
    public SolladorAppTeacherPathCompletionRequest(String contentAppId, List<Contents> contents) {
        this.contentAppId = contentAppId;
        this.contents = contents;
    }

}
