/*
 * Logs the result of an active-user billing post to analytics. Any HTTP response counts as
 * success, including error statuses, because Retrofit calls onResponse for those too; only
 * onFailure, a request that ended in an exception, counts as failed.
 */
package app.activeuser;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {
    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
        AnalyticsLogger.logEvent("activeuser", "success");
    }

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        AnalyticsLogger.logEvent("activeuser", "failed");
    }
}
