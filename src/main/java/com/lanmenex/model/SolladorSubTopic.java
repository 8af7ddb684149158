package com.lanmenex.model;

/**
 * Plain holder for a subtopic's name, index and ids. Same shape as SolladorTopic plus topicId, and
 * not Parcelable.
 */
public class SolladorSubTopic {
    private String subtopicName;
    private int index;
    private String baseContentId;
    private String topicId;

    public SolladorSubTopic() {
    }

    public String getSubtopicName() {
        return subtopicName;
    }

    public void setSubtopicName(String subtopicName) {
        this.subtopicName = subtopicName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBaseContentId() {
        return baseContentId;
    }

    public void setBaseContentId(String baseContentId) {
        this.baseContentId = baseContentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
