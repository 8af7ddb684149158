/*
 * Holds the single string that Gson reads from the JSON key "attempt_id". The class is not
 * Parcelable.
 */
package com.sollador.cloud.responsemodel.quiz;

import com.google.gson.annotations.SerializedName;

public class SolladorQuizSubmitRes {
    @SerializedName("attempt_id")
    private String attemptId;

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }
}
