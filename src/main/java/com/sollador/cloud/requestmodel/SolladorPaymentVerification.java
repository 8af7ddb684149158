/*
 * Carries a payment gateway's signature and reference with OS type and payment status, all strings
 * set once by the constructor and serialized under their annotated snake_case keys.
 */
package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

public class SolladorPaymentVerification {

    @SerializedName("gateway_signature")
    private String gatewaySignature;
    @SerializedName("gateway_reference")
    private String gatewayReference;
    @SerializedName("os_type")
    private String osType;
    @SerializedName("pay_status")
    private String payStatus;

    public SolladorPaymentVerification(String gatewaySignature, String gatewayReference, String osType, String payStatus) {
        this.gatewaySignature = gatewaySignature;
        this.gatewayReference = gatewayReference;
        this.osType = osType;
        this.payStatus = payStatus;
    }

}
