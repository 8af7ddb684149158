/*
 * Holds one order-history record as Gson maps it from JSON. Each annotated field takes the value
 * of the key named in its @SerializedName, and every value is kept as a String with no parsing or
 * checking, including amount, created and auto_renew. The accessors are plain get/set pairs, so
 * callers that need numbers, dates or flags must convert the text themselves. They must also
 * expect null wherever a key is absent from the response.
 */
package com.sollador.cloud.responsemodel.payments;

import com.google.gson.annotations.SerializedName;

public class SolladorOrderHistory {

    @SerializedName("app_id")
    private String appId;
    /**
     * Kept as text: a reply carrying "499.00" stays "499.00", so parse it before any arithmetic or
     * comparison of amounts.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("gateway_order_id")
    private String gatewayOrderId;
    @SerializedName("gateway_reference")
    private String gatewayReference;
    @SerializedName("pay_status")
    private String payStatus;
    /**
     * The JSON key "native" is bound to nativePlace because native is a reserved word in Java and
     * cannot be used as a field name.
     */
    @SerializedName("native")
    private String nativePlace;
    @SerializedName("region")
    private String region;
    @SerializedName("user_id")
    private String userId;
    /**
     * The timestamp arrives as raw text and is never parsed here, so its format is whatever the
     * server sends.
     */
    @SerializedName("created")
    private String created;
    /**
     * Held as a String rather than a boolean, so checks must compare against the exact text the
     * server sends.
     */
    @SerializedName("auto_renew")
    private String autoRenew;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("phone_id")
    private String phoneId;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("product_key_web")
    private String productKeyWeb;
    /**
     * Unlike the snake_case keys around it, this key is camelCase and equals the field name, so it
     * must keep exactly this spelling to be filled.
     */
    @SerializedName("subscriptionReference")
    private String subscriptionReference;
    @SerializedName("mobile")
    private String mobile;

    /**
     * Same name as the int field in SolladorRazorPayRes, but held here as a String. Values from the
     * two classes are not directly comparable without conversion.
     */
    @SerializedName("subscription_status")
    private String subscriptionStatus;
    @SerializedName("email")
    private String email;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("content_app_id")
    private String contentAppId;
    @SerializedName("subscription_type")
    private String subscriptionType;
    @SerializedName("content_level")
    private String contentLevel;

    private String id;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGatewayOrderId() {
        return gatewayOrderId;
    }

    public void setGatewayOrderId(String gatewayOrderId) {
        this.gatewayOrderId = gatewayOrderId;
    }

    public String getGatewayReference() {
        return gatewayReference;
    }

    public void setGatewayReference(String gatewayReference) {
        this.gatewayReference = gatewayReference;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProductKeyWeb() {
        return productKeyWeb;
    }

    public void setProductKeyWeb(String productKeyWeb) {
        this.productKeyWeb = productKeyWeb;
    }

    public String getSubscriptionReference() {
        return subscriptionReference;
    }

    public void setSubscriptionReference(String subscriptionReference) {
        this.subscriptionReference = subscriptionReference;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getContentLevel() {
        return contentLevel;
    }

    public void setContentLevel(String contentLevel) {
        this.contentLevel = contentLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
