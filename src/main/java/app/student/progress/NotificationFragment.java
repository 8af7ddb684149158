/*
 * Displays the student's notifications in a vertical list. onViewCreated binds the list and empty
 * view, attaches a NotificationAdapter and asks a NotificationPresenter to load, passing this
 * fragment as its view. The presenter answers through showNotifications with data or showMessage
 * with a text, and each answer swaps which of the list and the empty view is visible.
 */
package app.student.progress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;
import com.sollador.yesudas.R;

import app.notification.NotificationContract;
import app.notification.NotificationPresenter;
import app.ui.adapter.NotificationAdapter;

import java.util.List;

/**
 * Lists the student's notifications, newest as the server orders them, or an empty message when
 * there are none.
 */
public final class NotificationFragment extends BaseFragment implements NotificationContract.NotificationView {
    public NotificationContract presenter;
    public NotificationAdapter adapter;
    public RecyclerView notificationList;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notificationList = view.findViewById(R.id.rvNotifications);
        emptyView = view.findViewById(R.id.tv_Empty);
        adapter = new NotificationAdapter();
        notificationList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        notificationList.setAdapter(adapter);
        // Loading starts only after the list, empty view and adapter fields are set, because both
        // callbacks use them.
        presenter = new NotificationPresenter(getActivity());
        presenter.loadNotifications(this);
    }

    @Override
    public void showNotifications(List<SolladorAppStudentNotificationResponse> notifications) {
        // Callbacks arriving after the fragment is detached are ignored, so a late response does
        // not touch the views of a screen that is gone.
        if (isAdded()) {
            emptyView.setVisibility(View.GONE);
            notificationList.setVisibility(View.VISIBLE);
            // The adapter takes the list as given; notifyDataSetChanged then redraws every row.
            adapter.notifications = notifications;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty view in place of the list; an empty message keeps the layout's own text.
     */
    @Override
    public void showMessage(String message) {
        if (isAdded()) {
            notificationList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                emptyView.setText(message);
            }
        }
    }
}
