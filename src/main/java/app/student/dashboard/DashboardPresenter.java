/*
 * Loads the student's details and subscriptions and submits feedback through the cloud API,
 * reporting results to view listeners. Each operation does nothing more when isNetworkAvailable
 * fails; otherwise it shows a wait message, enqueues one request and returns. The callback calls
 * onRetry on every outcome. When checkResponse accepts a response, the callback converts the data
 * to a typed list using a TypeToken subclass. It passes a non-empty list to the show method, or an
 * empty string to the error method. Every response received for details or subscriptions also
 * fires sendActiveUser, a separate report whose outcome is only logged.
 */
package app.student.dashboard;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.subscription.SolladorAppSubscriptionManager;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.requestmodel.SolladorAppFeedbackRequest;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.SolladorAppFeedbackResponce;
import com.sollador.cloud.responsemodel.subscription.SolladorSubscriptionDetailsNew;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorStudentDetails;

import app.student.progress.BaseFragment;
import app.base.ui.BaseActivity;
import app.session.AppSession;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardPresenter extends AppSession<Object> implements DashboardView {
    public DashboardPresenter(Context context) {
        super(context);
    }

    /**
     * Requires feedbackView to be a BaseFragment, because the wait message is shown through that
     * cast; any other implementation throws ClassCastException.
     */
    @Override
    public void submitFeedback(final FeedbackView feedbackView, SolladorAppFeedbackRequest requestFeedBack) {
        if (isNetworkAvailable(feedbackView)) {
            String string = this.context.getString(R.string.msg_pleaseWait);
            ((BaseFragment) feedbackView).onTokenReceived(string);
            // The raw-Callback double cast lets the wildcard callback fit the typed call; the
            // element types are not checked.
            SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudUserManager.class).createFeedback(requestFeedBack).enqueue((Callback<SolladorCloudBaseResponse<List<SolladorAppFeedbackResponce>>>) (Callback) new Callback<SolladorCloudBaseResponse<?>>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable th) {
                    feedbackView.onRetry();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
                    // Unlike the other two operations, a feedback response does not trigger
                    // sendActiveUser.
                    feedbackView.onRetry();
                    if (DashboardPresenter.this.checkResponse(response, feedbackView)) {
                        SolladorCloudBaseResponse body = response.body();
                        // Writing data back to JSON and parsing it with FeedbackResponseListType
                        // yields typed entries. Null data becomes JSON null, parses back to null,
                        // and falls into the error branch.
                        Type type = new FeedbackResponseListType().getType();
                        Object fromJson = new Gson().fromJson(new Gson().toJson(body.data), type);
                        List list = (List) fromJson;
                        if (list != null && !list.isEmpty()) {
                            feedbackView.showFeedbackList(list);
                        } else {
                            // An empty string is passed, so any message text is left to the view.
                            feedbackView.showFeedbackError("");
                        }
                    }
                }
            });
        }
    }

    /**
     * Requires subscriptionView to be a BaseActivity for the wait-message cast; otherwise it
     * throws ClassCastException.
     */
    @Override
    public void loadSubscriptions(final SubscriptionView subscriptionView) {
        if (isNetworkAvailable(subscriptionView)) {
            String string = this.context.getString(R.string.msg_pleaseWait);
            ((BaseActivity) subscriptionView).onTokenReceived(string);
            Object create = SolladorCloudClient.getClient(getAccessToken()).create(SolladorAppSubscriptionManager.class);
            ((SolladorAppSubscriptionManager) create).getSubcriptnDetailsNew().enqueue((Callback<SolladorCloudBaseResponse<List<SolladorSubscriptionDetailsNew>>>) (Callback) new Callback<SolladorCloudBaseResponse<?>>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable th) {
                    subscriptionView.onRetry();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
                    // Fired for every response received, before checkResponse, so a rejected
                    // response still reports the user as active.
                    DashboardPresenter.sendActiveUser(DashboardPresenter.this);
                    subscriptionView.onRetry();
                    if (DashboardPresenter.this.checkResponse(response, subscriptionView)) {
                        SolladorCloudBaseResponse body = response.body();
                        Type type = new SubscriptionListType().getType();
                        // Parsed with SubscriptionListType; null data gives a null list and the
                        // error branch, as with an empty list.
                        Object fromJson = new Gson().fromJson(new Gson().toJson(body.data), type);
                        List list = (List) fromJson;
                        if (list != null && !list.isEmpty()) {
                            subscriptionView.showSubscriptionList(list);
                        } else {
                            subscriptionView.showSubscriptionError("");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadStudentDetails(final StudentView studentView) {
        if (isNetworkAvailable(studentView)) {
            Call<SolladorCloudBaseResponse<List<SolladorStudentDetails>>> call;
            Callback callback;
            // The two fixed strings differ, so this test is false and the else branch, with
            // getStudentDetails and StudentListType, is the one that runs.
            if ("5200".equals("5007")) {
                String string = this.context.getString(R.string.msg_pleaseWait);
                studentView.onTokenReceived(string);
                call = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudUserManager.class).getVlearnStudentDetails("1", "1");
                callback = new Callback<SolladorCloudBaseResponse<?>>() {
                    @Override // retrofit2.Callback
                    public void onFailure(Call<SolladorCloudBaseResponse<?>> call2, Throwable th) {
                        studentView.onRetry();
                    }

                    @Override // retrofit2.Callback
                    public void onResponse(Call<SolladorCloudBaseResponse<?>> call2, Response<SolladorCloudBaseResponse<?>> response) {
                        // As with subscriptions, the active-user report goes out before the
                        // response is checked.
                        DashboardPresenter.sendActiveUser(DashboardPresenter.this);
                        studentView.onRetry();
                        if (DashboardPresenter.this.checkResponse(response, studentView)) {
                            SolladorCloudBaseResponse body = response.body();
                            Type type = new VlearnStudentListType().getType();
                            Object fromJson = new Gson().fromJson(new Gson().toJson(body.data), type);
                            List list = (List) fromJson;
                            if (list != null && !list.isEmpty()) {
                                studentView.showStudentDetails(list);
                            } else {
                                studentView.showStudentError("");
                            }
                        }
                    }
                };
            } else {
                String string2 = this.context.getString(R.string.msg_pleaseWait);
                studentView.onTokenReceived(string2);
                call = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudUserManager.class).getStudentDetails("1");
                callback = new Callback<SolladorCloudBaseResponse<?>>() {
                    @Override // retrofit2.Callback
                    public void onFailure(Call<SolladorCloudBaseResponse<?>> call2, Throwable th) {
                        studentView.onRetry();
                    }

                    @Override // retrofit2.Callback
                    public void onResponse(Call<SolladorCloudBaseResponse<?>> call2, Response<SolladorCloudBaseResponse<?>> response) {
                        DashboardPresenter.sendActiveUser(DashboardPresenter.this);
                        studentView.onRetry();
                        if (DashboardPresenter.this.checkResponse(response, studentView)) {
                            SolladorCloudBaseResponse body = response.body();
                            Type type = new StudentListType().getType();
                            Object fromJson = new Gson().fromJson(new Gson().toJson(body.data), type);
                            List list = (List) fromJson;
                            if (list != null && !list.isEmpty()) {
                                studentView.showStudentDetails(list);
                            } else {
                                studentView.showStudentError("");
                            }
                        }
                    }
                };
            }
            // Both branches only build the call and callback; this single enqueue sends whichever
            // pair was chosen, using the raw Callback type.
            call.enqueue(callback);
        }
    }

    /**
     * Static and given the presenter explicitly, so the anonymous callbacks can pass
     * DashboardPresenter.this. It builds an active-user request from the session's student id with
     * description "student" and returns without waiting. ActiveUserCallback only logs the result,
     * so a failed report never reaches a view.
     */
    public static final void sendActiveUser(DashboardPresenter dashboardPresenter) {
        SolladorActiveUserReq solladorActiveUserReq = new SolladorActiveUserReq();
        solladorActiveUserReq.studentId = dashboardPresenter.getStudentId();
        solladorActiveUserReq.orgId = "5200";
        solladorActiveUserReq.description = "student";
        Object create = SolladorCloudClient.getClient(dashboardPresenter.getAccessToken()).create(SolladorBillingManager.class);
        ((SolladorBillingManager) create).postActiveUser(solladorActiveUserReq).enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new ActiveUserCallback());
    }
}
