package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

/**
 * This model used to send request of basket coinplan
 *
 */

public class BaashaChooseCoinPlanReq extends SolladorCloudBaseRequest {

    /**
     * The b annotation sets the JSON key each field is serialised under.
     */
    @b("app_id")
    public String appId;

    @b("content_app_id")
    public String contentAppId;

    @b("addon_ref_id")
    public String addonRefId;

    /**
     * Serialised as a number here, while other payment requests send os_type as a string.
     */
    @b("os_type")
    public int osType;
}
