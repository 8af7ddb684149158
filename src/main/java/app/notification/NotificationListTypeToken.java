package app.notification;

import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Define a type token for notification list.
 */
public final class NotificationListTypeToken extends TypeToken<ArrayList<SolladorAppStudentNotificationResponse>> {

}
