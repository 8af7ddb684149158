/*
 * Retrofit callback that only records the outcome of an active-user report in analytics under the
 * "activeuser" key: "success" when any response arrives, "failed" when the call itself fails; the
 * response body is never read.
 */
package app.recorded.view;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************************************
 * Call back of active user
 *******************************************************************************************/
public final class RecordedActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {

    public RecordedActiveUserCallback() {

    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<?>> call,
                           Response<SolladorCloudBaseResponse<?>> response) {
        // Retrofit invokes this for any HTTP response, error statuses included.
        AnalyticsLogger.log("activeuser", "success");
    }

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        AnalyticsLogger.log("activeuser", "failed");
    }

}
