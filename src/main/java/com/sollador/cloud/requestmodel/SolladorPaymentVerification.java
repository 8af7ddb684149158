package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * Carries the gateway's reference and signature back to the server. Every field is a string,
 * including os_type.
 */
public class SolladorPaymentVerification {

    @b("gateway_signature")
    private String gatewaySignature;
    @b("gateway_reference")
    private String gatewayReference;
    @b("os_type")
    private String osType;
    @b("pay_status")
    private String payStatus;

    /**
     * The four values are set once, in argument order.
     */
    public SolladorPaymentVerification(String gatewaySignature, String gatewayReference, String osType, String payStatus) {
        this.gatewaySignature = gatewaySignature;
        this.gatewayReference = gatewayReference;
        this.osType = osType;
        this.payStatus = payStatus;
    }

}
