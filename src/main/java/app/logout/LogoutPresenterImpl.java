/*
 * Logs the user out on the server and then wipes local session data. logout checks the network
 * through the view, builds a request carrying the stored login app id, sends it with the current
 * access token and shows a wait message; the Retrofit callback then calls onRetry and reports
 * success or an error to the same view. Local data is cleared by ClearSessionTask on AppExecutor
 * only after a 2xx reply.
 */
package app.logout;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLogOutRequest;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorError;

import app.base.ui.BaseActivity;
import app.concurrent.AppExecutor;
import app.prefs.SharedPrefsStore;
import app.session.AppSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**********************************************************************************
 * Sends user logout request to server
 *********************************************************************************/
public class LogoutPresenterImpl extends AppSession implements LogoutPresenter {

    public LogoutPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void logout(LogoutView view) {
        // When this check fails no request is made.
        if (isNetworkAvailable(view)) {
            SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(context);
            String appId = sharedPrefsStore.getLoginAppId();
            // The client carries the access token read at this moment.
            SolladorCloudUserManager loginR = SolladorCloudClient.getClient(getAccessToken()).
                    create(SolladorCloudUserManager.class);
            SolladorAppUserLogOutRequest logoutReq = new SolladorAppUserLogOutRequest();
            logoutReq.setAppId(appId);
            Call<SolladorCloudBaseResponse> responseCall = loginR.logout(logoutReq);
            // enqueue returns at once; the callbacks arrive later, after the wait message below is
            // already showing.
            responseCall.enqueue(new Callback<SolladorCloudBaseResponse>() {
                @Override
                public void onResponse(Call<SolladorCloudBaseResponse> call,
                                       Response<SolladorCloudBaseResponse> response) {
                    view.onRetry();
                    // Only a 2xx status counts as success; any other status gets the generic
                    // something-wrong text, whatever the server sent.
                    if (response.isSuccessful()) {
                        if (context != null) {
                            // The clear is only scheduled here, and onLogoutSuccess follows
                            // straight away, so the view may be told before local data is gone.
                            AppExecutor.execute(new ClearSessionTask(LogoutPresenterImpl.this));
                        }
                        view.onLogoutSuccess();
                    } else {
                        SolladorError error = new SolladorError();
                        error.setErrorMessage(getStringResource(R.string.msg_something_wrong));
                        view.onLogoutError(error);

                    }
                }

                @Override
                public void onFailure(Call<SolladorCloudBaseResponse> call,
                                      Throwable t) {
                    view.onRetry();
                    // Throwable.getMessage may return null, and it is passed on unchanged.
                    String message = t.getMessage();
                    SolladorError error = new SolladorError();
                    error.setErrorMessage(message);
                    view.onLogoutError(error);
                }
            });
            // The view must be a BaseActivity, or the cast on the next line throws
            // ClassCastException.
            String loadingText = getStringResource(R.string.msg_pleaseWait);
            ((BaseActivity) view).onTokenReceived(loadingText);
        } else {
            String errorMessage = getStringResource(R.string.msg_no_netconnection);
        }
    }

}
