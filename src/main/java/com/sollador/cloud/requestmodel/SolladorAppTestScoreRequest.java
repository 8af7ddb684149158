/*
 * Request body for posting a test score with its test, topic, subtopic and language pair ids, plus
 * the FailedContent list sent as test_contents. Fields without SerializedName use their own names
 * as JSON keys.
 */
package com.sollador.cloud.requestmodel;

import com.sollador.cloud.requestmodel.test.FailedContent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * <p>Model for the request object to post a test score request.</p>
 */

public class SolladorAppTestScoreRequest  {

    public int external;

    public String test;

    public int status;

    @SerializedName("test_id")
    public int testId;

    public int score;

    @SerializedName("topic_id")
    public String topicId;

    @SerializedName("subtopic_id")
    public String subtopicId;

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("test_contents")
    public ArrayList<FailedContent> testContents;

    @SerializedName("language_pair_id")
    public String languagePairId;

}
