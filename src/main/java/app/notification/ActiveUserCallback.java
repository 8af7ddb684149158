package app.notification;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.common.analytics.AnalyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ActiveUser API response callback.
 */
public final class ActiveUserCallback implements Callback<SolladorCloudBaseResponse<?>> {

	/**
	 * Method invoked when ActiveUser API invocation is failed.
	 *
	 * @param call the API call
	 * @param t    the exception
	 */
	@Override
	public void onFailure(final Call<SolladorCloudBaseResponse<?>> call,
						  final Throwable t) {
		// Log the active user result.
		AnalyticsLogger.log("activeuser", "failed");
	}

	/**
	 * Method invoked when ActiveUser API invocation is succeeded.
	 *
	 * @param call     the API call
	 * @param response the API response
	 */
	@Override
	public void onResponse(final Call<SolladorCloudBaseResponse<?>> call,
						   final Response<SolladorCloudBaseResponse<?>> response) {
		// Log the active user result.
		AnalyticsLogger.log("activeuser", "success");
	}
}
