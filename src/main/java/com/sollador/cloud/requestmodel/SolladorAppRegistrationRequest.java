package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;
import com.sollador.cloud.SolladorCloudBaseRequest;

/**
 * App registration payload. osType is an int here but a String in SolladorAppUserLoginRequest, so the two
 * classes serialize it differently.
 */
public class SolladorAppRegistrationRequest extends SolladorCloudBaseRequest {
    /**
     * An int cannot be null, so an unset value is sent as 0 rather than left out, and always as a
     * JSON number.
     */
    @SerializedName("os_type")
    public int osType;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("content_app_platform_id")
    public String contentAppPlatformId;

    @SerializedName("content_app_package_name")
    public String contentAppPackageName;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("os_info")
    public String osInfo;

    @SerializedName("model_info")
    public String modelInfo;

    @SerializedName("device_token")
    public String deviceToken;

    /**
     * Same wire key as contentAppId in the login and signup requests.
     */
    @SerializedName("content_app_id")
    public String contentAppId;
}
