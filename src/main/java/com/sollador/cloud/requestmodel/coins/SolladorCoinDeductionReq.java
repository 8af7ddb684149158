package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Public fields with no accessors. These keys are added to the ones inherited from
 * SolladorCloudBaseRequest.
 */
public class SolladorCoinDeductionReq extends SolladorCloudBaseRequest {
    @SerializedName("addon_sub_id")
    public String addonSubId;
    @SerializedName("base_content_id")
    public String baseContentId;
    @SerializedName("content_type")
    public String contentType;
    @SerializedName("plan_type")
    public String planType;
}
