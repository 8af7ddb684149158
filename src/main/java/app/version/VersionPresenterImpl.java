/*
 * Asks the user service for the app version list and reports the outcome to a VersionView.
 * checkAppVersion enqueues the request only when the network is available. The callback passes a
 * non-empty list to onVersionsLoaded and sends every other outcome, including failure, to
 * onVersionError.
 */
package app.version;

import android.content.Context;
import android.text.TextUtils;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.lanmenex.model.SolladorAppVersion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.session.AppSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionPresenterImpl extends AppSession implements VersionPresenter {

    public VersionPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public boolean hasServerUrl() {
        // True only when getAccessToken returns a non-null, non-empty string; TextUtils.isEmpty
        // treats null and an empty string alike.
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public void checkAppVersion(final VersionView view) {
        // Without network this method calls neither view callback.
        if (isNetworkAvailable(view)) {

            SolladorCloudUserManager userManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudUserManager.class);
            // The app code is a fixed int sent as its decimal string, and the first request
            // argument is a fixed string.
            String StudentAppCode = Integer.toString(203);
            Call<SolladorCloudBaseResponse<List<SolladorAppVersion>>> solladorAppVersion = userManager.getAppVersion("102", StudentAppCode);
            solladorAppVersion.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppVersion>>>() {

                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppVersion>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppVersion>>> response) {
                    SolladorCloudBaseResponse<List<SolladorAppVersion>> versionResponse = response.body();
                    if (checkResponse(response, view)) {
                        Type type = new TypeToken<ArrayList<SolladorAppVersion>>() {

                        }.getType();

                        // The response data is round-tripped through JSON so it comes out as a
                        // typed ArrayList of SolladorAppVersion.
                        String fromJson = new Gson().toJson(versionResponse.data);
                        List<SolladorAppVersion> versions = new Gson().fromJson(fromJson, type);

                        // The return keeps a loaded list from also triggering onVersionError; a
                        // null or empty list, or a rejected response, falls through to it.
                        if (versions != null && versions.size() > 0) {
                            view.onVersionsLoaded(versions);
                            return;
                        }
                    }
                    view.onVersionError();
                }

                @Override
                public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppVersion>>> call, Throwable t) {
                    // A transport failure gets the same error callback as a rejected or empty
                    // response.
                    view.onVersionError();
                }
            });
        }
    }


}
