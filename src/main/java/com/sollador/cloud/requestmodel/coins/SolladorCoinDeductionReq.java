package com.sollador.cloud.requestmodel.coins;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

/**
 * Public fields with no accessors. These keys are added to the ones inherited from
 * SolladorCloudBaseRequest.
 */
public class SolladorCoinDeductionReq extends SolladorCloudBaseRequest {
    @b("addon_sub_id")
    public String addonSubId;
    @b("base_content_id")
    public String baseContentId;
    @b("content_type")
    public String contentType;
    @b("plan_type")
    public String planType;
}
