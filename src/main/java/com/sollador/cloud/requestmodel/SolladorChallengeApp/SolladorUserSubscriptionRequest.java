/*
 * Holds the fields of a user subscription payload, each a String, with Gson mapping every field to
 * the snake_case JSON key in its @SerializedName annotation. Callers fill it through the setters
 * and hand the object to Gson, and the getters read the same fields back after deserialization.
 * The class and all its accessors are final, so it cannot be subclassed and no accessor can be
 * overridden.
 */
package com.sollador.cloud.requestmodel.SolladorChallengeApp;

import com.google.gson.annotations.SerializedName;

public final class SolladorUserSubscriptionRequest {
    /**
     * The annotation fixes the wire key, so renaming the Java field leaves the JSON unchanged.
     */
    @SerializedName(value = "class_id")
    private String classId;
    @SerializedName(value = "content_app_id")
    private String contentAppId;
    /**
     * Expiry travels as a plain String, and no date format is parsed or checked here, so whatever
     * text is set is sent as is.
     */
    @SerializedName(value = "expires")
    private String expires;
    @SerializedName(value = "mode")
    private String mode;
    @SerializedName(value = "org_id")
    private String orgId;
    @SerializedName(value = "plan_name")
    private String planName;
    @SerializedName(value = "subscription")
    private String subscription;
    @SerializedName(value = "user_id")
    private String userId;

    public final String getClassId() {
        return this.classId;
    }

    public final String getContentAppId() {
        return this.contentAppId;
    }

    public final String getExpires() {
        return this.expires;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final String getSubscription() {
        return this.subscription;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setClassId(String classId) {
        this.classId = classId;
    }

    public final void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public final void setExpires(String expires) {
        this.expires = expires;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
