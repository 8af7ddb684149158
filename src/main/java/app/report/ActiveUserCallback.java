/*
 * Logs to analytics whether an active-user report call completed or failed, without reading the
 * response.
 */
package app.report;

import androidx.annotation.NonNull;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {


    @Override
    public void onFailure(@NonNull Call<SolladorCloudBaseResponse<?>> call, @NonNull Throwable t) {
        AnalyticsLogger.log("activeuser", "failed");
    }

    @Override
    public void onResponse(@NonNull Call<SolladorCloudBaseResponse<?>> call, @NonNull Response<SolladorCloudBaseResponse<?>> response) {
        // Any HTTP response, including an error status, is logged as success here.
        AnalyticsLogger.log("activeuser", "success");
    }
}
