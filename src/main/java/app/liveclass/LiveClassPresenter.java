/*
 * Talks to the student service for live classes: joining one, listing the schedules for a course,
 * and passing on a share link. The join and schedule calls follow the same order: check the
 * network, show the please-wait text, queue the request, and in each callback call view.onRetry
 * before handing the result on. A failed join or schedule request hands the view null, the same
 * value it gets from a reply without data, so both views must accept null lists.
 */
package app.liveclass;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.student.SolladorCloudStudentsManager;
import com.sollador.cloud.requestmodel.liveclass.LiveClassJoin;
import com.sollador.cloud.responsemodel.liveclass.LiveClassJoinResp;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;
import com.sollador.yesudas.R;

import app.session.AppSession;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveClassPresenter extends AppSession<Object> implements LiveClassContract {

    public LiveClassPresenter(Context context) {
        super(context);
    }

    /**
     * Posts the join request. The reply's list goes to the view as it is; a failed request gives
     * the view no classes, which it shows as a join error.
     */
    @Override
    public void joinLiveClass(final LiveClassContract.LiveClassJoinView view, LiveClassJoin request) {
        // With no network no request is sent.
        if (!isNetworkAvailable(view)) {
            return;
        }

        view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));

        SolladorCloudStudentsManager service = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudStudentsManager.class);
        Call<SolladorCloudBaseResponse<List<LiveClassJoinResp>>> call = service.postjoinLiveClass(request);
        call.enqueue(new Callback<SolladorCloudBaseResponse<List<LiveClassJoinResp>>>() {
            @Override
            public void onResponse(Call<SolladorCloudBaseResponse<List<LiveClassJoinResp>>> call, Response<SolladorCloudBaseResponse<List<LiveClassJoinResp>>> response) {
                // onRetry comes first in both callbacks, before any result is passed on.
                view.onRetry();
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<LiveClassJoinResp>> baseResponse = response.body();
                    // Only a reply that checkResponse accepts is passed on, and its list is given
                    // as received, without filtering.
                    view.showJoinedClasses(baseResponse != null ? baseResponse.data : null);
                }
            }

            @Override
            public void onFailure(Call<SolladorCloudBaseResponse<List<LiveClassJoinResp>>> call, Throwable t) {
                view.onRetry();
                view.showJoinedClasses(null);
            }
        });
    }

    /**
     * The join token is handed on as the link to open; no link-shortening service is set up for
     * this app.
     */
    @Override
    public void createShareLink(LiveClassContract.LiveClassJoinView view, String token) {
        // The token itself is passed on unchanged as the link, with no network request.
        view.showShareLink(token);
    }

    /**
     * Gets the schedules of the course for the stored student and division; a failed request
     * shows no classes.
     */
    @Override
    public void loadSchedules(final LiveClassContract.LiveClassScheduleView view, String courseCode) {
        if (!isNetworkAvailable(view)) {
            return;
        }

        // The please-wait text is shown only after the network check passes.
        view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));

        SolladorCloudStudentsManager service = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudStudentsManager.class);
        // The request carries the stored student id, the given course code and the stored division
        // id, in that order.
        Call<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>> call = service.getLiveClassShedules(getStudentId(), courseCode, getDivisionId());
        call.enqueue(new Callback<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>>() {
            @Override
            public void onResponse(Call<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>> call, Response<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>> response) {
                view.onRetry();
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<LiveClassSheduleResp>> baseResponse = response.body();
                    view.showSchedules(baseResponse != null ? baseResponse.data : null);
                }
            }

            @Override
            public void onFailure(Call<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>> call, Throwable t) {
                view.onRetry();
                // The failure's cause is dropped here.
                view.showSchedules(null);
            }
        });
    }
}
