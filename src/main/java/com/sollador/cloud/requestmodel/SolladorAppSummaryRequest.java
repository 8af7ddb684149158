/*
 * Request body describing one piece of content through mode, content type and id, content app,
 * language pair, importance, summary, notes, learning type, mood, completion and language code,
 * all strings. Every field has a setter and none has a getter, so values leave the object only
 * through Gson serialization.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppSummaryRequest {

    private String mode;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("content_app_id")
    private String contentAppId;

    @SerializedName("content_id")
    private String contentId;

    /**
     * Unlike its siblings this field is public, so it can be assigned directly as well as through
     * setLanguagePair.
     */
    @SerializedName("language_pair")
    public String languagePair;

    /**
     * Sent under the short key imp, although the Java name and setter say important.
     */
    @SerializedName("imp")
    private String important;

    @SerializedName("summary")
    private String summary;

    private String notes;

    @SerializedName("learning_type")
    private String learningType;

    @SerializedName("mood")
    private String mood;

    @SerializedName("completed")
    private String completed;

    @SerializedName("langcode")
    private String langCode;

    public void setCompleted(String completed) {
        this.completed = completed;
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

    public void setImportant(String important) {
        this.important = important;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLanguagePair(String languagePair) {
        this.languagePair = languagePair;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
