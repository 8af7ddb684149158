package com.sollador.cloud.requestmodel;

import com.sollador.cloud.requestmodel.test.FailedContent;

import f.e.c.z.b;

import java.util.ArrayList;

/**
 * <p>Model for the request object to post a test score request.</p>
 */

public class SolladorAppTestScoreRequest  {

    /**
     * These unannotated fields are sent under their Java names.
     */
    public int external;

    public String test;

    public int status;

    @b("test_id")
    public int testId;

    public int score;

    @b("topic_id")
    public String topicId;

    @b("subtopic_id")
    public String subtopicId;

    @b("content_app_id")
    public String contentAppId;

    /**
     * The key is test_contents, while the element type is FailedContent.
     */
    @b("test_contents")
    public ArrayList<FailedContent> testContents;

    @b("language_pair_id")
    public String languagePairId;

}
