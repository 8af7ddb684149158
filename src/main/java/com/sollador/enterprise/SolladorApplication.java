package com.sollador.enterprise;

import android.app.Application;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.SolladorExamCloudClient;
import com.sollador.cloud.model.BaashaCloudConfiguration;
import com.sollador.yesudas.R;

import app.network.PrimaryAuthenticator;
import app.network.SecondaryAuthenticator;

/**
 * Points the cloud clients at the servers named in the config resources before the first request.
 */
public class SolladorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SolladorCloudClient.initialize(new BaashaCloudConfiguration(getString(R.string.server_base_url),
                new PrimaryAuthenticator(this)));
        SolladorExamCloudClient.initialize(new BaashaCloudConfiguration(getString(R.string.exam_server_base_url),
                new SecondaryAuthenticator(this)));
    }
}
