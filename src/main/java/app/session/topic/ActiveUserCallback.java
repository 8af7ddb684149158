/*
 * Callback for the active-user report that only logs an analytics event: "failed" on a transport
 * error and "success" on any HTTP reply, error statuses included.
 */
package app.session.topic;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        AnalyticsLogger.log("activeuser", "failed");
    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
        AnalyticsLogger.log("activeuser", "success");
    }
}
