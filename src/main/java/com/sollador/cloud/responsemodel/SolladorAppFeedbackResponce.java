/*
 * Gson target for a response that carries one value: the JSON key feedback_id is read into
 * feedbackId through its SerializedName.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppFeedbackResponce {

    @SerializedName("feedback_id")
    private String feedbackId;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }
}
