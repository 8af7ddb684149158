/*
 * Fetches the stored student's feedback list from the cloud service and hands it to a
 * FeedbackView. loadFeedbacks checks the network, shows the please-wait text, then queues the
 * request; both callbacks call view.onRetry first and then report either the list or a message.
 */
package app.feedback;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.responsemodel.SolladorFeedbackRes;
import com.sollador.yesudas.R;

import app.session.AppSession;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackPresenter extends AppSession<Object> implements FeedbackContract {

    public FeedbackPresenter(Context context) {
        super(context);
    }

    /**
     * Get the feedback given by the stored student. An empty reply shows the empty list; a failed
     * request shows the message.
     *
     * @param view the FeedbackView
     */
    @Override
    public void loadFeedbacks(final FeedbackContract.FeedbackView view) {
        // Without a network no request is made and the method returns.
        if (!isNetworkAvailable(view)) {
            return;
        }

        view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));

        SolladorCloudUserManager service = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudUserManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>> call = service.getFeedBacks(getStudentId());
        call.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>>() {
            @Override
            public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>> call, Response<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>> response) {
                view.onRetry();
                // Only a reply that checkResponse accepts reaches the view's list; any other reply
                // ends here with no further call from this method.
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<SolladorFeedbackRes>> baseResponse = response.body();
                    List<SolladorFeedbackRes> feedbacks = baseResponse != null ? baseResponse.data : null;
                    // A missing body or missing data becomes an empty list, so showFeedbacks is
                    // never given null.
                    view.showFeedbacks(feedbacks != null ? feedbacks : new ArrayList<SolladorFeedbackRes>());
                }
            }

            @Override
            public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>> call, Throwable t) {
                view.onRetry();
                // The failure's cause is not shown; the view gets the generic error text.
                view.showMessage(getStringResource(R.string.error_something_went_wrong));
            }
        });
    }
}
