/*
 * Maps a notification type string to a notification channel id read from string resources, using
 * the context given at construction.
 */
package app.notification2;

import android.content.Context;
import android.text.TextUtils;

import com.sollador.yesudas.R;

public final class SessionContext {

    public final Context context;

    public SessionContext(Context mContext) {
        this.context = mContext;
    }

    /**
     * A null or empty type returns default_notification_channel_id. Any numeric type outside the
     * listed codes, and 969 itself, returns notification_channel_default, which is a different
     * resource. For example, "908" gives notification_channel_group and "100" gives
     * notification_channel_default. A non-numeric string such as "abc" makes Integer.parseInt
     * throw NumberFormatException, which reaches the caller.
     */
    public final String resolveChannelId(String notificationType) {

        String channelID = context.getString(R.string.default_notification_channel_id);

        if (!TextUtils.isEmpty(notificationType)) {

            switch (Integer.parseInt(notificationType)) {

                case 902:
                    channelID = context.getString(R.string.notification_channel_teacher_path);
                    break;
                case 909:
                    channelID = context.getString(R.string.notification_channel_payment);
                    break;
                case 908:
                    channelID = context.getString(R.string.notification_channel_group);
                    break;
                case 999:
                    channelID = context.getString(R.string.notification_download);
                    break;

                case 969:
                    channelID = context.getString(R.string.notification_channel_default);
                    break;

                case 918:
                    channelID = context.getString(R.string.notification_exam);
                    break;

                default:
                    channelID = context.getString(R.string.notification_channel_default);
                    break;
            }
        }

        return channelID;
    }
}
