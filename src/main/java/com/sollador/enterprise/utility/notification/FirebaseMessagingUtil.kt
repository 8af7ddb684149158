/*
 * Handles Firebase Cloud Messaging callbacks: a token refresh hands off to AppSession's
 * registerNotifications, and each data message becomes a notification. The message's data map
 * supplies title, body, notification_id and an optional img. notification_id picks the channel
 * through SessionContext and is passed to SplashScreenActivity as an extra when the notification
 * is tapped. If img is present, the picture is downloaded and shown in the expanded view. On
 * Android O and later the channel is registered just before posting.
 */
package com.sollador.enterprise.utility.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sollador.enterprise.ui.activity.SplashScreenActivity
import com.sollador.yesudas.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.session.AppSession
import app.session.SessionContract
import app.notification2.SessionContext
import java.net.HttpURLConnection
import java.net.URL

class FirebaseMessagingUtil : FirebaseMessagingService() {

    /**
     * Set only in onNewToken; onMessageReceived does not use it.
     */
    var servicesApi: SessionContract<Any>? = null

    companion object {
        val TAG = FirebaseMessagingUtil::class.java.simpleName
    }

    override fun onNewToken(token: String) {
        Log.e(TAG, "sendRegistrationToServer")
        // The new token string is not passed on; only the registerNotifications call on a fresh
        // AppSession follows.
        servicesApi = AppSession(this)
        servicesApi?.registerNotifications()

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("msg", "onMessageReceived: " + remoteMessage.data)
        var intent: Intent? = null
        val intent2 = SessionContext(this)
        val intent1 = Intent(this, SplashScreenActivity::class.java)
        // Only the data payload is read, so a missing notification_id key puts a null extra and a
        // null channel lookup key.
        intent1?.putExtra(
            "INTENT_NOTIFICATION_ID",
            remoteMessage.data["notification_id"] as String?
        )
        intent = intent1

        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this PendingIntent fire once, and the fixed request code 0 makes each
        // message reuse the same slot.
        val pendingIntent =
            PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The same channel id is used both for the builder and for the channel created below, so
        // the posted notification lands in the registered channel.
        val channelId =
            intent2.resolveChannelId(remoteMessage.data["notification_id"] as String?)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setAutoCancel (true)
            .setSound(defaultSoundUri)
            .setContentTitle(remoteMessage.data["title"])
            .setContentText(remoteMessage.data["body"])
            .setAutoCancel (true)
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(this,R.color.dark_violet))

        if(remoteMessage.data["img"]!=null){
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            var icon: Bitmap? = null
            try {
                // Download the image named in the message to show as the big picture
                val url = URL("https://media-cdn.example/data/content/en_image/"+remoteMessage.data["img"] as String+".png")
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // If decoding or the connection fails, icon stays null and the catch only logs the
                // stack trace.
                icon = BitmapFactory.decodeStream(input)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The big-picture style is attached even when the download failed, so it then carries
            // a null bitmap.
            bigPictureStyle.bigPicture (icon)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)


        // Creating a channel whose id already exists does not change its importance, so this call
        // only matters the first time each channelId is seen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, "Default channel", importance)
            notificationManager?.createNotificationChannel(channel)
        }
        // Every message posts with id 0, so a new message replaces the one shown before instead of
        // stacking.
        notificationManager?.notify(0 /* ID of notification */, notificationBuilder.build())
    }


}
