/*
 * Payment request body over the base request; lacking SerializedName annotations, its snake_case
 * field names are the JSON keys.
 */
package com.sollador.cloud.requestmodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

/**
 * This model used to send payment request
 *
 */

public class SolladorPaymentRequest extends SolladorCloudBaseRequest {

    public String order_id;

    public String auto_renew;

    public String receipt_token;

    public int plan_id;

    public int os_type;

    public String pay_stat;
}
