/*
 * Handles the units response for ContentPresenterImpl.loadUnits. On every HTTP response, it first
 * posts an active-user record to billing, then calls onRetry. When the presenter's checkResponse
 * accepts a non-null body, it parses the units. An empty list shows the no-units text. Otherwise,
 * with mode 4, it keeps units whose schedule window contains the current time, plus units lacking
 * a start or end time, and passes them to showUnits. A failure calls onRetry and shows the
 * throwable's text.
 */
package app.activeuser;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnitsCallback implements Callback<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> {
    public final ContentPresenterImpl presenter;
    public final TopicView view;
    /**
     * Only 4 selects the schedule filter and the showUnits call; with any other value, a non-empty
     * list is parsed but never shown.
     */
    public final int mode;

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> call, Throwable t) {
        // No billing record is posted on failure, only on a received response.
        view.onRetry();
        view.showUnitsMessage(t.toString());
    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> call, Response<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> response) {
        // Reports the student as active for billing
        SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
        activeUserReq.studentId = presenter.getStudentId();
        activeUserReq.orgId = "5200";
        activeUserReq.description = "explore-yourself";
        SolladorCloudClient.getClient(presenter.getAccessToken())
                .create(SolladorBillingManager.class).postActiveUser(activeUserReq)
                .enqueue((Callback) new ActiveUserCallback());
        view.onRetry();
        SolladorCloudBaseResponse<List<BaashaUnitResponse>> response1 = response.body();
        // A rejected response or a null body ends here after onRetry, with no units message.
        if (presenter.checkResponse(response, view) && response1 != null) {
            // These page numbers are the server's and are passed on unchanged, even though the
            // filter below can drop units.
            int totalPages = response1.info.getPageCount();
            int currentPage = response1.info.getCurrentPage();
            Type type = new UnitListToken().getType();
            List<BaashaUnitResponse> baashUnitResponses = new Gson().fromJson(new Gson().toJson(response1.data), type);
            if (baashUnitResponses.isEmpty()) {
                view.showUnitsMessage(presenter.getStringResource(R.string.text_no_units));
            } else {
                if (mode == 4) {
                    // The current time is taken once, so every unit is compared against the same
                    // instant.
                    Calendar c = Calendar.getInstance();
                    Date currentDate = c.getTime();
                    ArrayList<BaashaUnitResponse> newUnitsResponse = new ArrayList<>();
                    for (BaashaUnitResponse topicResponse : baashUnitResponses) {
                        // A unit missing either time skips the window check and is always kept.
                        if (topicResponse.getScheduledStartTime() != null &&
                                topicResponse.getScheduledEndTime() != null) {
                            // Times are parsed as seconds since the epoch and scaled to
                            // milliseconds, so "60" becomes 60000 ms. A non-numeric value makes
                            // Long.parseLong throw NumberFormatException.
                            Date startDate = new Date(Long.parseLong(topicResponse.getScheduledStartTime()) * 1000);
                            Date endDate = new Date(Long.parseLong(topicResponse.getScheduledEndTime()) * 1000);
                            // Both bounds are exclusive, so a unit whose start equals the current
                            // instant is dropped. With a start of 100 s and an end of 200 s, a
                            // current time of 150 s keeps the unit and 250 s drops it.
                            if (currentDate.after(startDate) && currentDate.before(endDate)) {
                                newUnitsResponse.add(topicResponse);
                            }
                        } else {
                            newUnitsResponse.add(topicResponse);
                        }
                    }
                    view.showUnits(newUnitsResponse, totalPages, currentPage);
                }
            }
        }
    }

    /**
     * i becomes mode; loadUnits always passes 4.
     */
    public UnitsCallback(ContentPresenterImpl contentPresenter, TopicView mView, int i) {
        presenter = contentPresenter;
        view = mView;
        mode = i;
    }
}
