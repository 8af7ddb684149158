/*
 * Retrofit callback for the active-user report that only logs an analytics event: "success" when
 * any HTTP reply arrives, including error codes, and "failed" on a transport failure; the body is
 * never read.
 */
package app.homework;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>>{
    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
        AnalyticsLogger.log("activeuser","success");
    }

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        AnalyticsLogger.log("activeuser","failed");
    }
}
