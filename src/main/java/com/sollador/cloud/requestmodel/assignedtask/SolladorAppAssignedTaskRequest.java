/*
 * Holds a submitted answer text and its submission time, both as Strings, for Gson.
 */
package com.sollador.cloud.requestmodel.assignedtask;

import com.google.gson.annotations.SerializedName;

public class SolladorAppAssignedTaskRequest {
    /**
     * The key answer_text comes from the annotation, so the Java name answeText can change without
     * changing the JSON.
     */
    @SerializedName("answer_text")
    private String answeText;
    @SerializedName("submitted_on")
    private String submittedOn;

    public String getAnsweText() {
        return answeText;
    }

    public String getSubmittedOn() {
        return submittedOn;
    }

    public void setAnsweText(String answeText) {
        this.answeText = answeText;
    }

    public void setSubmittedOn(String submittedOn) {
        this.submittedOn = submittedOn;
    }
}
