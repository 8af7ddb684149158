package com.sollador.cloud.responsemodel.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Submit response whose "attempt_id" is a JSON array of strings, unlike SolladorQuizSubmitRes,
 * which reads it as one string.
 */
public class SolladorQuizSubmitResp
{
    @SerializedName("attempt_id")
    private List<String> attemptId;

    public List<String> getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(List<String> attemptId) {
        this.attemptId = attemptId;
    }
}
