/*
 * Retrofit callback for the content-video active-user report sent by
 * ContentVideoPresenter.reportActiveUser. It only logs an "activeuser" analytics event, "failed"
 * when the call fails and "success" for any response, so the report's result never reaches a
 * screen.
 */
package app.video;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveUserCallbackImpl implements Callback<SolladorCloudBaseResponse<?>> {

	@Override
	public void onFailure(final Call<SolladorCloudBaseResponse<?>> call, Throwable t) {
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
