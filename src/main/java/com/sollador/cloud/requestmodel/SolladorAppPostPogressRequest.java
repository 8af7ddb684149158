package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send post progress request
 *
 */

public class SolladorAppPostPogressRequest {

    @b("content_app_id")
    public String contentAppId;

    @b("language_pair_id")
    public String langaugePairId;

    /**
     * Has no annotation, so it is sent under the key mode.
     */
    public String mode;

    /**
     * Sent as a JSON number, not a string.
     */
    @b("slide_number")
    public int slideNumber;

}
