/*
 * Adapts the registration view contract to the login view for doAppRegistration. Both error
 * callbacks show the login-failed text, onFinished and onTokenReceived pass straight through to
 * the login view, and onRetry does nothing.
 */
package app.login2;

import app.error.HttpError;
import app.login.LoginValidator;
import app.registration.RegistrationContract;

import com.sollador.yesudas.R;

public class LoginRegistrationListener implements RegistrationContract.RegistrationView {
    public final LoginPresenterImpl presenter;
    public final LoginValidator credentials;
    public final LoginView view;

    public LoginRegistrationListener(LoginPresenterImpl presenter, LoginValidator credentials,
                                     LoginView view) {
        this.presenter = presenter;
        this.credentials = credentials;
        this.view = view;
    }

    @Override
    public void onItemSelected(HttpError data) {
        // The HttpError is not read; only the fixed login-failed string is shown.
        view.showErrorMessage(presenter.context.getString(R.string.login_failed));
    }

    @Override
    public void onError(int code, String message) {
        view.showErrorMessage(presenter.context.getString(R.string.login_failed));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFinished(String value, Boolean hasNext) {
        view.onFinished(value, hasNext);
    }

    @Override
    public void onTokenReceived(String token) {
        view.onTokenReceived(token);
    }
}
