/*
 * Click handler that remembers one notification and its list position. On a tap it passes the
 * tapped view, the notification and the position to the item listener. A null listener makes the
 * tap do nothing, and a null notification is forwarded as it is.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;

public final class NotificationClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorAppStudentNotificationResponse response;
    public final int position;

    public NotificationClickListener(FragmentHelper.ItemClickListener itemClickListener,
                              SolladorAppStudentNotificationResponse solladorAppStudentNotificationResponse,
                              int i) {
        this.listener = itemClickListener;
        this.response = solladorAppStudentNotificationResponse;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.response, this.position);
        }
    }
}
