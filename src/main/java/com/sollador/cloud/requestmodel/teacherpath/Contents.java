/*
 * Holds one content entry for Gson to serialize: a status, a content id sent under the JSON key
 * content_id, and an integer type.
 */
package com.sollador.cloud.requestmodel.teacherpath;

import com.google.gson.annotations.SerializedName;

public class Contents {
    public String status;
    @SerializedName("content_id")
    public String contentId;
    public int type;

    public Contents(String contentId, int type, String status) {
        this.contentId = contentId;
        this.type = type;
        this.status = status;
    }
}
