/*
 * Models a subscription response as Gson maps it, holding an id string and an integer status.
 */
package com.sollador.cloud.responsemodel.payments;

import com.google.gson.annotations.SerializedName;

/**
 * Subscription response. The status here is an int, not a String as in SolladorOrderHistory.
 */
public class SolladorRazorPayRes {
    @SerializedName("subscription_id")
    private String subscriptionId;

    /**
     * As a primitive int, this stays 0 when "subscription_status" is absent from the JSON. A reply
     * without the key therefore reads as status 0.
     */
    @SerializedName("subscription_status")
    private int subscriptionStatus;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
