/*
 * Turns an alarm broadcast into a reminder notification. The intent's "title" and "text" extras
 * become the notification's text, and tapping it opens RemindersActivity through a PendingIntent.
 */
package com.sollador.enterprise.ui.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.sollador.enterprise.ui.activity.RemindersActivity
import com.sollador.yesudas.R

class MyBroadcastReceiver : BroadcastReceiver() {


   override fun onReceive(context: Context?, intent: Intent?) {

        val widgetIntent = Intent(context, RemindersActivity::class.java)
        // Request code 0 and flags 0 make every alarm share one PendingIntent slot for
        // RemindersActivity, so each notification opens the same screen.
        val pending = PendingIntent.getActivity(context, 0, widgetIntent, 0)

        // The notification id comes from the clock cut to an Int (its low 32 bits), so alarms
        // fired at different milliseconds post separate notifications rather than replacing one
        // another.
        val currentTime = System.currentTimeMillis().toInt()
        Log.d("alarmmmmm", "alarm")
        // A null context or intent throws here, since both are force-unwrapped.
        val builder = context!!.let {
            val mChannel = it.getString(R.string.notification_channel_reminder)
            NotificationCompat.Builder(it, mChannel)
                .setSmallIcon(R.drawable.ic_app_icon)
                .setContentTitle(intent!!.getStringExtra("title"))
                .setContentText(intent.getStringExtra("text"))
                .setContentIntent(pending)
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(
            currentTime,
            builder.build()
        )
    }
}
