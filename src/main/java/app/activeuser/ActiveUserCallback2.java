/*
 * Retrofit callback for the active-user report that records the outcome as an analytics event
 * under "activeuser": "failed" when the call fails, and "success" for any response, whatever its
 * HTTP status or body.
 */
package app.activeuser;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallback2 implements Callback<SolladorCloudBaseResponse<?>> {

    @Override
    public void onFailure(final Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
        // Kotlin's Intrinsics check throws at once if call or t is null, before anything is
        // logged.
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        AnalyticsLogger.logEvent("activeuser", "failed");
    }

    @Override
    public void onResponse(final Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        AnalyticsLogger.logEvent("activeuser", "success");
    }
}
