/*
 * Reads a payment id from either pay_id or coin_pay_id in the JSON; when Gson serializes it, the
 * id is written back under pay_id.
 */
package com.sollador.cloud.responsemodel;

import com.sollador.cloud.SolladorCloudBaseRequest;

import com.google.gson.annotations.SerializedName;

public class BaashaPaymentResponse extends SolladorCloudBaseRequest {

    @SerializedName(value = "pay_id", alternate = "coin_pay_id")
    private String payId;

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
