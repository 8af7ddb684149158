/*
 * Retrofit callback for a topic-list fetch that reports the user as active and then delivers the
 * parsed topics to a TopicListView. Every reply, success or error, first posts an active-user
 * record through the billing service and calls onRetry on the view. Only a response that passes
 * checkResponse with a non-null body is parsed. The payload is turned into typed topics through
 * Gson, filtered by schedule in one branch, and shown with its page count and current page.
 * Transport failures only call onRetry.
 */
package app.session.topic;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.session.AppSession;

public final class TopicsFetchCallback implements Callback {

    public final BaseTopicPresenter presenter;
    public final TopicListView view;

    public TopicsFetchCallback(BaseTopicPresenter presenter, TopicListView topicListView) {
        this.presenter = presenter;
        this.view = topicListView;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        TopicListView topicListView = this.view;
        if (topicListView != null) {
            topicListView.onRetry();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        List list;
        AppSession appSession = this.presenter;
        Objects.requireNonNull(appSession);
        SolladorActiveUserReq solladorActiveUserReq = new SolladorActiveUserReq();
        // The active-user report uses the stored student ID with a fixed org ID and description.
        solladorActiveUserReq.studentId = appSession.getStudentId();
        solladorActiveUserReq.orgId = "5200";
        solladorActiveUserReq.description = "explore-yourself";
        // ActiveUserCallback only logs the outcome; the double cast adapts it to the raw response
        // type that the call expects.
        SolladorCloudClient.getClient(appSession.getAccessToken()).create(SolladorBillingManager.class).postActiveUser(solladorActiveUserReq).enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new ActiveUserCallback());
        TopicListView topicListView = this.view;
        if (topicListView != null) {
            topicListView.onRetry();
        }
        SolladorCloudBaseResponse solladorCloudBaseResponse = (SolladorCloudBaseResponse) response.body();
        // checkResponse logs out on 400/401 and sends other errors to the view as HttpError, so
        // topics are shown only on success.
        if (this.presenter.checkResponse(response, this.view) && solladorCloudBaseResponse != null) {
            // info must be non-null here; the page count and current page go to showTopics in that
            // order.
            int i = solladorCloudBaseResponse.info.getPageCount();
            int intValue = solladorCloudBaseResponse.info.getCurrentPage();
            Type type = new TopicListTypeToken().getType();
            List<SolladorTopicResponse> list2 = (List<SolladorTopicResponse>) new Gson().fromJson(new Gson().toJson(solladorCloudBaseResponse.data), type);
            // Schedule filtering applies only when the first literal equals one of the three
            // listed names; otherwise the parsed list is shown as is.
            if (Objects.equals("com.example.app", "com.example.alpha") || Objects.equals("com.example.app", "com.example.beta") || Objects.equals("com.example.app", "com.example.gamma")) {
                Calendar instance = Calendar.getInstance();
                Date time = instance.getTime();
                ArrayList<SolladorTopicResponse> arrayList = new ArrayList<>();
                // keep unscheduled topics and those whose schedule covers the current time
                for (SolladorTopicResponse solladorTopicResponse : list2) {
                    // A topic missing either time counts as unscheduled and is kept, even if the
                    // other time is set.
                    if (solladorTopicResponse.getScheduledStartTime() != null && solladorTopicResponse.getScheduledEndTime() != null) {
                        // Schedule values are parsed as seconds and scaled to milliseconds, so
                        // "60" becomes 60000 ms; a non-numeric value throws NumberFormatException.
                        Date date = new Date(Long.parseLong(solladorTopicResponse.getScheduledStartTime()) * 1000);
                        Date date2 = new Date(Long.parseLong(solladorTopicResponse.getScheduledEndTime()) * 1000);
                        // Both bounds are exclusive, so a topic is dropped when the current time
                        // equals its start or end exactly.
                        if (!time.after(date) || !time.before(date2)) {
                            continue;
                        }
                    }
                    arrayList.add(solladorTopicResponse);
                }
                list = arrayList;
            } else {
                list = list2;
            }
            TopicListView topicListView2 = this.view;
            if (topicListView2 != null) {
                // With a null view, the parsed page is discarded.
                topicListView2.showTopics(list, i, intValue);
            }
        }
    }
}
