package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One feedback given by the student: the subject, the average of its ratings and the remarks.
 */
public class SolladorFeedbackRes {

    @SerializedName("syllabus")
    private String syllabus;

    /**
     * The average arrives as text. Parse it before comparing or doing arithmetic, because JSON
     * numbers are also kept as their text.
     */
    @SerializedName("rat_avg")
    private String ratAvg;

    @SerializedName("remarks")
    private String remarks;

    public String getSyllabus() {
        return syllabus;
    }

    public String getRatAvg() {
        return ratAvg;
    }

    public String getRemarks() {
        return remarks;
    }
}
