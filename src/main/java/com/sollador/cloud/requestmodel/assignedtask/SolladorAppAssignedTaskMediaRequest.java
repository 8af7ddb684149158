/*
 * Pairs an activity id with a file value for Gson. The file is a String, so the caller chooses how
 * its content is encoded.
 */
package com.sollador.cloud.requestmodel.assignedtask;

import com.google.gson.annotations.SerializedName;

public class SolladorAppAssignedTaskMediaRequest {
    @SerializedName("activity_id")
    public String activity_id;
    @SerializedName("file")
    public String file;

    public String getActivity_id() {
        return activity_id;
    }

    public String getFile() {
        return file;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
