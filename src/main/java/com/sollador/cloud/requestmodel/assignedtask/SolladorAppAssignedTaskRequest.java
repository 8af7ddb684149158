package com.sollador.cloud.requestmodel.assignedtask;

import f.e.c.z.b;

public class SolladorAppAssignedTaskRequest {
    @b("answer_text")
    private String answeText;
    @b("submitted_on")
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
