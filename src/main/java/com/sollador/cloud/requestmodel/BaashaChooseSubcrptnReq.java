package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import f.e.c.z.b;

/**
 * This model used to send request of a chosen subscription
 *
 */

public class BaashaChooseSubcrptnReq extends SolladorCloudBaseRequest {

    @b("app_id")
    public String appId;

    @b("content_app_id")
    public String contentAppId;

    /**
     * Written as subscription_reference. When parsing, addon_ref_id is also accepted into this
     * field.
     */
    @b(value = "subscription_reference", alternate = "addon_ref_id")
    public String subscriptionReference;

    @b("os_type")
    public int osType;
}
