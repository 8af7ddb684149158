/*
 * Handles the reply to the password login that doLogin2 sends. The presenter's checkResponse
 * decides whether the call succeeded. On success the tokens go into preferences, and the client
 * id, client secret and user name go into prefs. The login response is then saved on a separate
 * thread, the view is told the login succeeded, and the active login details are fetched. A
 * rejected response shows a generic message, or the invalid-credentials text for HTTP 401. A
 * transport failure shows the throwable's text.
 */
package app.login2;

import android.util.Log;

import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;
import com.sollador.yesudas.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<SolladorAppUserLoginResponse> {
    private final LoginPresenterImpl presenter;
    private final SolladorAppUserLoginRequest request;
    private final LoginView view;

    public LoginCallback(LoginPresenterImpl session, LoginView view, SolladorAppUserLoginRequest request) {
        this.presenter = session;
        this.view = view;
        this.request = request;
    }

    @Override
    public void onResponse(Call<SolladorAppUserLoginResponse> call, Response<SolladorAppUserLoginResponse> response) {
        SolladorAppUserLoginResponse loginResponse = response.body();

        String errorMessage = "Login Failed";
        boolean isSuccess = presenter.checkResponse(response, view);
        if (isSuccess) {
            String accessToken = loginResponse.getAccessToken();
            String refreshToken = loginResponse.getRefreshToken();
            presenter.preferences.putString("access_token", accessToken);
            presenter.preferences.putString("refresh_token", refreshToken);

            presenter.prefs.setClientId(request.clientId);
            presenter.prefs.setClientSecret(request.clientSecret);
            // Saving runs on its own thread, so it is not ordered against the preference writes
            // and view calls that follow.
            new Thread(new SaveLoginTask(presenter, loginResponse)).start();
            presenter.prefs.setSkipLogin(1);
            presenter.prefs.setUserName(request.userName);
            view.showLoginSuccess();
            // Starts the follow-up request for the user's active login details, which carries the
            // flow on after the success message.
            presenter.fetchActiveLoginDetails(view);

        } else {
            // Only a 401 gets the specific text; any other rejected status keeps the generic
            // "Login Failed".
            if (response.code() == 401) {
                errorMessage = presenter.context.getString(R.string.error_msg_invalid_credentials);
            }
            view.showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onFailure(Call<SolladorAppUserLoginResponse> call, Throwable t) {
        Log.e("onFailure", t.toString());
        view.showErrorMessage(t.toString());
    }
}
