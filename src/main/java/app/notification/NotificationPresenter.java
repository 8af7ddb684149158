/*
 * Fetches the current student's notifications and hands them to the view. Before the request it
 * checks the network and passes the please-wait string to the fragment's onTokenReceived. Every
 * reply, accepted or not, also triggers an active-user post whose outcome is only logged by
 * ActiveUserCallback. A non-empty list goes to showNotifications; a null or empty list gives
 * showMessage with an empty string. On failure only onRetry is called.
 */
package app.notification;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.notification.SolladorCloudNotificationManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.session.AppSession;
import app.student.progress.BaseFragment;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationPresenter extends AppSession<Object> implements app.notification.NotificationContract {

	public NotificationPresenter(Context context) {
		super(context);
	}

	/**
	 * Get the student's notifications.
	 *
	 * @param mView the NotificationView
	 */
	@Override
	public void loadNotifications(final app.notification.NotificationContract.NotificationView mView) {
		if (!isNetworkAvailable(mView)) {
			return;
		}

		// context is inherited from AppSession and resolves the string resource.
		String gettingNotificationsMsg = context.getString(R.string.msg_pleaseWait);
		((BaseFragment) mView).onTokenReceived(gettingNotificationsMsg);

		SolladorCloudNotificationManager service = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudNotificationManager.class);
		String studentId = getStudentId();
		Call<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>> call = service.getStudentNotifications(studentId);
		call.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>>() {
			@Override
			public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>> response) {
				// This post is built and sent before checkResponse runs, so it happens even for
				// rejected replies and never affects the view.
				SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
				activeUserReq.studentId = getStudentId();
				activeUserReq.orgId = "5200";
				activeUserReq.description = "GetNotification";
				SolladorCloudClient.getClient(getAccessToken()).create(SolladorBillingManager.class)
						.postActiveUser(activeUserReq)
						.enqueue((Callback) new ActiveUserCallback());
				mView.onRetry();
				if (checkResponse(response, mView)) {
					SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>> baseResponse = response.body();
					Type listType = new NotificationListTypeToken().getType();
					// The JSON round trip with NotificationListTypeToken turns data into a typed
					// ArrayList of notification responses.
					List<SolladorAppStudentNotificationResponse> list = new Gson().fromJson(new Gson().toJson(baseResponse.data), listType);
					// A null list and an empty list both lead to the empty-message path.
					if (!(list == null || list.isEmpty())) {
						mView.showNotifications(list);
					} else {
						mView.showMessage("");
					}
				}
			}

			@Override
			public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>> call, Throwable t) {
				// A failure calls onRetry and passes no message to the view.
				mView.onRetry();
			}

		});

	}


}
