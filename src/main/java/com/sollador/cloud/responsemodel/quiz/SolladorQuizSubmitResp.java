package com.sollador.cloud.responsemodel.quiz;

import f.e.c.z.b;

import java.util.List;

/**
 * Submit response whose "attempt_id" is a JSON array of strings, unlike SolladorQuizSubmitRes,
 * which reads it as one string.
 */
public class SolladorQuizSubmitResp
{
    @b("attempt_id")
    private List<String> attemptId;

    public List<String> getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(List<String> attemptId) {
        this.attemptId = attemptId;
    }
}
