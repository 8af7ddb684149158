/*
 * Retrofit callback for the push-token registration reply; it validates the response through the
 * session and parses the payload.
 */
package app.session;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.SolladorAppNotificationResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.common.ResultListener;

public class NotificationCallback implements Callback<SolladorCloudBaseResponse<List<SolladorAppNotificationResponse>>> {
    public final AppSession session;

    public NotificationCallback(AppSession appSession) {
        this.session = appSession;
    }

    /**
     * Network failures are ignored, and registration is not retried.
     */
    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppNotificationResponse>>> call, Throwable th) {
    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppNotificationResponse>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppNotificationResponse>>> response) {
        SolladorCloudBaseResponse body = response.body();
        // With a null listener, only 400 or 401 has an effect (logout); other error statuses are
        // dropped silently.
        if (this.session.checkResponse(response, (ResultListener) null)) {
            Type type = new TypeToken<ArrayList<SolladorAppNotificationResponse>>() {}.getType();
            // Round-trips data through Gson JSON to turn the generic payload into typed
            // SolladorAppNotificationResponse objects.
            List list = (List) new Gson().fromJson(new Gson().toJson(body.data), type);
        }
    }
}
