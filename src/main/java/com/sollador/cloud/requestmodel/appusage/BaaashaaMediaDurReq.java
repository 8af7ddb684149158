package com.sollador.cloud.requestmodel.appusage;

import f.e.c.z.b;

/**
 * Media playback record that has setters but no getters, so it is only written and then
 * serialized. Times are Strings, so their format comes from whoever sets them.
 */
public class BaaashaaMediaDurReq {

    @b("class_id")
    private String classId;

    @b("content_app_id")
    private String contentAppId;

    @b("content_id")
    private String contentId;

    @b("content_type")
    private String contentType;

    @b("division_id")
    private String divisionId;

    /**
     * end_time and start_time are not checked against each other. A record with end before start
     * is still sent unchanged.
     */
    @b("end_time")
    private String endTime;

    @b("media_url")
    private String mediaUrl;

    @b("multi_media_id")
    private String multiMediaId;

    @b("multi_media_type")
    private String multiMediaType;

    /**
     * screen and syllabus have no annotation and are sent under their Java names. Every other
     * field here is mapped to a snake_case key.
     */
    private String screen;

    @b("start_time")
    private String startTime;

    @b("student_id")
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
