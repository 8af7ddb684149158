/*
 * Lists notifications, showing each one's title, message and creation time. The caller assigns
 * notifications and listener directly, and a null list counts as empty. onCreateViewHolder
 * inflates the row, and NotificationViewHolder finds its three text views once; onBindViewHolder
 * then fills them from the item at the row's position. Taps are wired only on the date text,
 * through a NotificationClickListener that carries the item and position to the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public List<SolladorAppStudentNotificationResponse> notifications;
    public FragmentHelper.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notificationViewHolder, "viewHolder");
        List<SolladorAppStudentNotificationResponse> list = this.notifications;
        // A null list gives a null item, and the bind then shows an empty title and an empty
        // message.
        SolladorAppStudentNotificationResponse solladorAppStudentNotificationResponse = list != null ? list.get(i) : null;
        notificationViewHolder.titleText.setText(solladorAppStudentNotificationResponse != null ? solladorAppStudentNotificationResponse.getTitle() : null);
        notificationViewHolder.messageText.setText(solladorAppStudentNotificationResponse != null ? solladorAppStudentNotificationResponse.getMessage() : null);
        // The label is built even when the item is null, because StringBuilder appends null as the
        // text "null"; a null item therefore shows "Created on : null".
        notificationViewHolder.dateText.setText(new StringBuilder("Created on : ").append(solladorAppStudentNotificationResponse != null ? solladorAppStudentNotificationResponse.getCreated() : null).toString());
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        // Only the date text gets a click handler, and only when a listener is set; the handler is
        // rebuilt on each bind so it carries this row's item and position.
        if (itemClickListener != null) {
            Intrinsics.checkNotNull(itemClickListener);
            notificationViewHolder.dateText.setOnClickListener(new NotificationClickListener(itemClickListener, solladorAppStudentNotificationResponse, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // The row is inflated against the parent without being attached; RecyclerView adds it
        // during layout.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_notification_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        return new NotificationViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        List<SolladorAppStudentNotificationResponse> list = this.notifications;
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the title, message and date views, looked up once per inflated row so that binds do
     * not search the layout again.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView messageText;
        public final TextView titleText;

        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvTitle");
            this.titleText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvmsg);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvmsg");
            this.messageText = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvDate);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.tvDate");
            this.dateText = textView3;
        }
    }
}
