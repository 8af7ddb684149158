/*
 * Extends the shared cloud response with the app_id key, which Gson maps into the public id field.
 */
package com.sollador.cloud.responsemodel;

import com.sollador.cloud.SolladorCloudBaseResponse;

import com.google.gson.annotations.SerializedName;

public class SolladorAppRegistrationResponse extends SolladorCloudBaseResponse{
    @SerializedName("app_id")
    public String id;

}
