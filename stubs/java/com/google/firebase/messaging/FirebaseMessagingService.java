// Stand-in for Firebase / Google Play services, which can't be had here (they need Google's
// servers and config). Only the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that is told of new tokens and pushed messages. No message comes from a server here:
 * {@link #deliverMessage} hands one to a service instance, as the messaging system would.
 */
public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands the message to the service on the calling thread. */
    public static void deliverMessage(FirebaseMessagingService service, RemoteMessage message) {
        service.onMessageReceived(message);
    }
}
