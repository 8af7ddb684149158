/*
 * Builds the body of an evaluation submission, which Gson turns into JSON. It pairs the result
 * counts of one evaluation with a list of per-content entries. Callers fill it through setters;
 * every int field defaults to 0 and testContents to null until set.
 */
package com.sollador.cloud.requestmodel.test;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SolladorEvaluationSubmitReq {
    @SerializedName("evaluation_id")
    private int evaluationId;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("language_pair_id")
    private int languagePairId;
    /**
     * Score, right answers and wrong answers are stored independently, and nothing here checks
     * that they agree with each other.
     */
    @SerializedName("score")
    private int score;
    @SerializedName("right_answers")
    private int rightAnswers;
    @SerializedName("wrong_answers")
    private int wrongAnswers;
    /**
     * The JSON key is tstatus, while the accessors are named gettStatus and settStatus after the
     * field.
     */
    @SerializedName("tstatus")
    private int tStatus;
    /**
     * Each element serializes with its own test_id, content_id, topic_id and status keys. The list
     * is public and the getter returns the same reference, so both routes share one instance.
     */
    @SerializedName("test_contents")
    public ArrayList<EvaluationFailedContents> testContents;

    public String getContentAppId() {
        return contentAppId;
    }

    public int getEvaluationId() {
        return evaluationId;
    }

    public int getLanguagePairId() {
        return languagePairId;
    }

    public int getRightAnswers() {
        return rightAnswers;
    }

    public int getScore() {
        return score;
    }

    public ArrayList<EvaluationFailedContents> getTestContents() {
        return testContents;
    }

    public int getWrongAnswers() {
        return wrongAnswers;
    }

    public int gettStatus() {
        return tStatus;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setLanguagePairId(int languagePairId) {
        this.languagePairId = languagePairId;
    }

    public void setRightAnswers(int rightAnswers) {
        this.rightAnswers = rightAnswers;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTestContents(ArrayList<EvaluationFailedContents> testContents) {
        this.testContents = testContents;
    }

    public void setWrongAnswers(int wrongAnswers) {
        this.wrongAnswers = wrongAnswers;
    }

    public void settStatus(int tStatus) {
        this.tStatus = tStatus;
    }
}
