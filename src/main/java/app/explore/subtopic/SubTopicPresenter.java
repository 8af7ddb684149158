/*
 * Loads sub-topics from the cloud API and hands the view only those available now. fetchSubTopics
 * checks connectivity, picks one of two request forms by skip-login state, and passes the call to
 * showSubTopics. showSubTopics enqueues the call and at once shows a wait message. When a response
 * arrives, the callback posts an active-user report, notifies the view through onRetry, and
 * converts the data into typed sub-topics. It then drops scheduled topics that are outside their
 * window and sends the rest, with paging values, to the view.
 */
package app.explore.subtopic;

import android.content.Context;
import android.util.Log;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.subtopic.SolladorCloudSubTopicManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.yesudas.R;

import app.session.AppSession;
import app.prefs.SharedPrefsStore;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubTopicPresenter extends AppSession<Object> implements SubTopicView {
    /**
     * Fixed value "3", set once in the constructor and sent as the type argument of both request
     * forms in fetchSubTopics.
     */
    public final String subTopicType;

    public SubTopicPresenter(Context context) {
        super(context);
        this.subTopicType = "3";
    }

    /**
     * Enqueues the given call and returns without waiting. The view later hears back through
     * onRetry and showSubTopics, or only through onRetry when the call fails, checkResponse
     * rejects the response, or the response has no body.
     */
    public final void showSubTopics(final SubTopicListView subTopicListView, Call<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>> call) {
        // The double cast through raw Callback lets a wildcard-typed callback be passed to the
        // typed call. It is unchecked, and the body is cast back to SolladorCloudBaseResponse
        // below.
        call.enqueue((Callback<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>>) (Callback) new Callback<SolladorCloudBaseResponse<?>>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<SolladorCloudBaseResponse<?>> call2, Throwable th) {
                // A failed call is only logged and reported to the view; nothing is retried here.
                Log.e("onFailure", th.toString());
                subTopicListView.onRetry();
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<SolladorCloudBaseResponse<?>> call2, Response<SolladorCloudBaseResponse<?>> response) {
                SubTopicPresenter subTopicPresenter = SubTopicPresenter.this;
                // Every response that arrives, valid or not, first triggers a fire-and-forget
                // active-user report tagged "explore-yourself". Its outcome is only logged by
                // ExploreActiveUserCallback and does not affect the list.
                SolladorActiveUserReq solladorActiveUserReq = new SolladorActiveUserReq();
                solladorActiveUserReq.studentId = subTopicPresenter.getStudentId();
                solladorActiveUserReq.orgId = "5200";
                solladorActiveUserReq.description = "explore-yourself";
                Object create = SolladorCloudClient.getClient(subTopicPresenter.getAccessToken()).create(SolladorBillingManager.class);
                ((SolladorBillingManager) create).postActiveUser(solladorActiveUserReq).enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new ExploreActiveUserCallback());
                // Called before the response is checked, so the view is notified for every
                // response that arrives, including ones that end up showing nothing.
                subTopicListView.onRetry();
                SolladorCloudBaseResponse solladorCloudBaseResponse = (SolladorCloudBaseResponse) response.body();
                SubTopicPresenter subTopicPresenter2 = SubTopicPresenter.this;
                // A response rejected by checkResponse, or one with a null body, ends here without
                // calling showSubTopics.
                if (subTopicPresenter2.checkResponse(response, null) && solladorCloudBaseResponse != null) {
                    // Both paging values come from the response info and are passed on unchanged
                    // as the second and third arguments of showSubTopics.
                    int pageCount = solladorCloudBaseResponse.info.getPageCount();
                    int currentPage = solladorCloudBaseResponse.info.getCurrentPage();
                    Type type = new SubTopicListType().getType();
                    // Writing data back to JSON and parsing it with SubTopicListType turns it,
                    // whatever form it was first decoded into, into a list of
                    // SolladorAppSubTopicResponse.
                    Object fromJson = new Gson().fromJson(new Gson().toJson(solladorCloudBaseResponse.data), type);
                    List list = (List) fromJson;
                    // The current time is read once, so every topic is compared against the same
                    // instant.
                    Calendar instance = Calendar.getInstance();
                    Date time = instance.getTime();
                    ArrayList arrayList = new ArrayList();
                    // Keeps topics without a schedule and those whose schedule (epoch seconds) covers the current time.
                    Iterator it = list.iterator();
                    while (true) {
                        // z starts true, meaning outside the window, and becomes false only when
                        // now lies inside it.
                        boolean z = true;
                        if (it.hasNext()) {
                            Object next = it.next();
                            SolladorAppSubTopicResponse solladorAppSubTopicResponse = (SolladorAppSubTopicResponse) next;
                            // A topic missing either bound is kept through the else branch; only
                            // topics with both bounds are filtered.
                            if (solladorAppSubTopicResponse.getScheduledStartTime() != null && solladorAppSubTopicResponse.getScheduledEndTime() != null) {
                                // Multiplying by 1000 gives the milliseconds Date expects, e.g.
                                // "100" becomes 100000 ms. A non-numeric string throws
                                // NumberFormatException out of onResponse.
                                Date date = new Date(Long.parseLong(solladorAppSubTopicResponse.getScheduledStartTime()) * 1000);
                                Date date2 = new Date(Long.parseLong(solladorAppSubTopicResponse.getScheduledEndTime()) * 1000);
                                // Both tests are strict. With bounds "100" and "200", a topic is
                                // kept only while now is after 100000 ms and before 200000 ms, so
                                // at exactly either bound it is dropped.
                                if (time.after(date) && time.before(date2)) {
                                    z = false;
                                }
                                if (!z) {
                                    arrayList.add(next);
                                }
                            } else {
                                arrayList.add(next);
                            }
                        } else {
                            // Reached once the iterator is exhausted; an empty filtered list is
                            // still passed to the view.
                            subTopicListView.showSubTopics(arrayList, pageCount, currentPage);
                            return;
                        }
                    }
                }
            }
        });
        // Runs right after enqueue, which does not block, so the wait message shows while the
        // request is pending.
        String string = getStringResource(R.string.msg_pleaseWait);
        subTopicListView.onTokenReceived(string);
    }

    @Override // app.explore.subtopic.SubTopicView
    public void fetchSubTopics(SubTopicListView mView, String parentId, String mode, int i) {
        // Without connectivity, only a debug log is written here; any notice to the view is left
        // to isNetworkAvailable, which receives it.
        if (isNetworkAvailable(mView)) {
            String storedSourceLanCode = new SharedPrefsStore(this.context).getStoredSourceLanCode();
            // This form sends the stored source language code, the content app id, mode, parentId
            // and page i. The skip form sends only the type and a fixed "en". If neither
            // isSkipLoginState check holds, no request is made and the view is never called.
            if (isSkipLoginState(1)) {
                Object create = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudSubTopicManager.class);
                Call<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>> subTopics = ((SolladorCloudSubTopicManager) create).getSubTopics(storedSourceLanCode, null, this.subTopicType, getContentAppId(), mode, parentId, i, "1");
                showSubTopics(mView, subTopics);
            } else if (isSkipLoginState(0)) {
                Object create2 = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudSubTopicManager.class);
                Call<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>> subTopicsSkip = ((SolladorCloudSubTopicManager) create2).getSubTopicsSkip(this.subTopicType, "en");
                showSubTopics(mView, subTopicsSkip);
            }
        } else {
            Log.d(this.tag, "no network connectivity");
        }
    }
}
