package com.lanmenex.model;

import f.e.c.z.b;

/**
 * App registration payload. osType is an int here but a String in BaashUserLogin, so the two
 * classes serialize it differently.
 */
public class SolladorApp extends SolladorCloudBaseRequest {
    @b("os_type")
    public int osType;

    @b("app_version")
    public String appVersion;

    @b("content_app_platform_id")
    public String contentAppPlatformId;

    @b("content_app_package_name")
    public String contentAppPackageName;

    @b("device_id")
    public String deviceId;

    @b("os_info")
    public String osInfo;

    @b("model_info")
    public String modelInfo;

    @b("device_token")
    public String deviceToken;

    @b("content_app_id")
    public String contentAppId;
}
