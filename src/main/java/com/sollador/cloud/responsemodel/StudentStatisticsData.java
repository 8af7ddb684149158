/*
 * Gson model of one statistics entry. It holds an id, the completed_on string and the value sent
 * under the JSON key topic, all kept unparsed.
 */
package com.sollador.cloud.responsemodel;

import com.google.gson.annotations.SerializedName;

public class StudentStatisticsData {
    @SerializedName("id")
    private String id;
    @SerializedName("completed_on")
    private String completedOn;
    /**
     * The JSON key topic is stored in progress, so getProgress returns whatever the server sent as
     * topic.
     */
    @SerializedName("topic")
    private String progress;



    public String getCompletedOn() {
        return completedOn;
    }

    public String getId() {
        return id;
    }

    public String getProgress() {
        return progress;
    }

    public void setCompletedOn(String completedOn) {
        this.completedOn = completedOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
