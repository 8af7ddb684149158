package com.sollador.cloud.responsemodel.quiz;

import f.e.c.z.b;

/**
 * Submit response holding a single "attempt_id" as text.
 */
public class SolladorQuizSubmitRes {
    @b("attempt_id")
    private String attemptId;

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }
}
