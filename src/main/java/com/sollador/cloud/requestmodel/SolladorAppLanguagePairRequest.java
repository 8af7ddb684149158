/*
 * Source, destination and content app id; the first two use their field names as keys.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

public class SolladorAppLanguagePairRequest {
    public String source;
    public String destination;

    @SerializedName("content_app_id")
    public String contentAppId;
}
