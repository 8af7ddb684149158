package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send post progress request
 *
 */

public class SolladorAppPostPogressRequest {

    @SerializedName("content_app_id")
    public String contentAppId;

    @SerializedName("language_pair_id")
    public String langaugePairId;

    /**
     * Has no annotation, so it is sent under the key mode.
     */
    public String mode;

    /**
     * Sent as a JSON number, not a string.
     */
    @SerializedName("slide_number")
    public int slideNumber;

}
