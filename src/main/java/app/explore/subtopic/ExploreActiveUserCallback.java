/*
 * Logs whether an active-user report sent from the sub-topic screen got any response. It ignores
 * the body and status, so "success" means only that a reply arrived. "failed" means the request
 * itself failed.
 */
package app.explore.subtopic;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExploreActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {
    @Override // retrofit2.Callback
    public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
        AnalyticsLogger.logEvent("activeuser", "success");
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        AnalyticsLogger.logEvent("activeuser", "failed");
    }
}
