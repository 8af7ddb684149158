/*
 * Contract for loading the student's notifications. Its view receives either a list of
 * notification responses or a message.
 */
package app.notification;

import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;

import app.common.ResultListener;
import app.session.SessionContract;

import java.util.List;

public interface NotificationContract extends SessionContract<Object> {
    public void loadNotifications(final NotificationView view);

    interface NotificationView extends ResultListener {
        void showMessage(String message);

        void showNotifications(List<SolladorAppStudentNotificationResponse> notifications);
    }
}
