package com.sollador.enterprise;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Build;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.SolladorExamCloudClient;
import com.sollador.cloud.model.BaashaCloudConfiguration;
import com.sollador.yesudas.R;

import app.network.PrimaryAuthenticator;
import app.notification2.NotificationHelper;
import app.network.SecondaryAuthenticator;

/**
 * Points the cloud clients at the servers named in the config resources before the first request,
 * and creates the channel that reminders are posted to.
 */
public class SolladorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs in Application.onCreate, before any activity, so both clients have a base URL
        // and authenticator before the first request.
        SolladorCloudClient.initialize(new BaashaCloudConfiguration(getString(R.string.server_base_url),
                new PrimaryAuthenticator(this)));
        // The exam server has its own client, base URL and authenticator.
        SolladorExamCloudClient.initialize(new BaashaCloudConfiguration(getString(R.string.exam_server_base_url),
                new SecondaryAuthenticator(this)));
        // Notification channels exist only from API 26. Below that the call is not available and
        // reminders need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id only updates its name and description, so
            // this can run on every start.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationHelper().createChannel(getString(R.string.notification_channel_reminder), "Reminders"));
        }
    }
}
