/*
 * A plain holder for a topic entry's subtopic name, int index and base content id, set and read
 * through accessors. It has no Gson annotations or Parcel support, and index stays at 0 until it
 * is set.
 */
package com.lanmenex.model;

public class SolladorTopic {
    private String subtopicName;
    private int index;
    private String baseContentId;

    public SolladorTopic() {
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
}
