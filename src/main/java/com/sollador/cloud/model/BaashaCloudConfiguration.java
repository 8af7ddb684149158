/*
 * Holds the base URL and the OkHttp Authenticator used to build the SDK. They are given together
 * through the two-argument constructor or one at a time through the setters.
 */
package com.sollador.cloud.model;

import okhttp3.Authenticator;

/**
 * The configuration object which is used to create the SDK based on the configuration
 */

public class BaashaCloudConfiguration {

    private String url;
    /**
     * OkHttp consults this when a server answers with an authentication challenge, letting it
     * return a retried request or null.
     */
    private Authenticator solladorTokenAuthenticator;

    public BaashaCloudConfiguration() {
    }

    public BaashaCloudConfiguration(String solladorCloudBaseUrl, Authenticator solladorTokenAuthenticator) {
        url = solladorCloudBaseUrl;
        this.solladorTokenAuthenticator = solladorTokenAuthenticator;
    }

    public Authenticator getSolladorTokenAuthenticator() {
        return solladorTokenAuthenticator;
    }

    public String getUrl() {
        return url;
    }

    public void setSolladorTokenAuthenticator(Authenticator solladorTokenAuthenticator) {
        this.solladorTokenAuthenticator = solladorTokenAuthenticator;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
