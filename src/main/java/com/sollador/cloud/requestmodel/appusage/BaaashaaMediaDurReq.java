/*
 * Describes one media playback record: which student, class, division and content were involved,
 * which media was played, and when it started and ended. Only setters exist, so the object is
 * built and then serialized by Gson, which reads the private fields directly; nothing in this code
 * reads them back. Start and end times are Strings, so no duration is computed here.
 */
package com.sollador.cloud.requestmodel.appusage;

import com.google.gson.annotations.SerializedName;

public class BaaashaaMediaDurReq {

    @SerializedName("class_id")
    private String classId;

    @SerializedName("content_app_id")
    private String contentAppId;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("division_id")
    private String divisionId;

    /**
     * The end time is free text, and this class does not check it against start_time.
     */
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("media_url")
    private String mediaUrl;

    @SerializedName("multi_media_id")
    private String multiMediaId;

    @SerializedName("multi_media_type")
    private String multiMediaType;

    /**
     * The screen and syllabus fields carry no annotation, so their JSON keys are the field names
     * as written.
     */
    private String screen;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("student_id")
    private String studentId;

    private String syllabus;


    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMultiMediaId(String multiMediaId) {
        this.multiMediaId = multiMediaId;
    }

    public void setMultiMediaType(String multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }
}
