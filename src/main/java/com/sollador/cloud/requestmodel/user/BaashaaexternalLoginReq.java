/*
 * Request body with a single string, sent under the JSON key unique_id.
 */
package com.sollador.cloud.requestmodel.user;

import com.google.gson.annotations.SerializedName;

public class BaashaaexternalLoginReq {

    @SerializedName("unique_id")
    public String uniqueId;
}
