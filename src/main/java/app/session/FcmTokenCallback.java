/*
 * Success listener for the Firebase instance-ID request that registers the device's push token
 * with the cloud notification service.
 */
package app.session;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.notification.SolladorCloudNotificationManager;
import com.sollador.cloud.requestmodel.SolladorAppNotificationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import app.prefs.PrefsContract;

import java.util.Objects;

public final class FcmTokenCallback implements OnSuccessListener {
    public final AppSession session;
    public final PrefsContract prefs;

    public FcmTokenCallback(AppSession appSession, PrefsContract prefsContract) {
        this.session = appSession;
        this.prefs = prefsContract;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppSession appSession = this.session;
        PrefsContract prefsContract = this.prefs;
        // The parameter has the raw listener type Object, so it is cast to the InstanceIdResult
        // that getInstanceId delivers.
        InstanceIdResult instanceIdResult = (InstanceIdResult) obj;
        Objects.requireNonNull(appSession);
        String token = instanceIdResult.getToken();
        String notificationUserId = prefsContract.getLoginAppId();
        // Builds a client authenticated with the session's access token and sends the token, the
        // login app ID, a null third field and the content app ID. NotificationCallback handles
        // the reply asynchronously.
        SolladorCloudClient.getClient(appSession.getAccessToken()).create(SolladorCloudNotificationManager.class).addFcToken(new SolladorAppNotificationRequest(token, notificationUserId, (String) null, appSession.getContentAppId())).enqueue(new NotificationCallback(appSession));
    }
}
