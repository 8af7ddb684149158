/*
 * Builds a high-importance notification channel that plays the default notification sound with
 * speech-content audio attributes. The channel is returned without being registered with a
 * NotificationManager.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

public class NotificationHelper {

    public static NotificationHelper instance;
    public static final Object lock = new Object();

    /**
     * The annotation only silences the API-level lint check. NotificationChannel exists from API
     * 26, so callers must avoid this method on older devices.
     */
    @SuppressLint("NewApi")
    public final NotificationChannel createChannel(String channelID, String description) {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // channelID serves as both the channel id and its user-visible name. description is the
        // only separate text.
        NotificationChannel mChannel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH);
        mChannel.setDescription(description);
        mChannel.setSound(alarmSound, audioAttributes);
        return mChannel;
    }
}
