package app.login2;

import app.error.HttpError;
import app.login.LoginValidator;
import app.registration.RegistrationContract;

import com.sollador.yesudas.R;

/**
 * Turns app-registration failures into the generic login-failed message for the login view.
 */
public class LoginRegistrationListener implements RegistrationContract.RegistrationView {
    private final LoginPresenterImpl presenter;
    private final LoginValidator credentials;
    private final LoginView view;

    public LoginRegistrationListener(LoginPresenterImpl presenter, LoginValidator credentials,
                                     LoginView view) {
        this.presenter = presenter;
        this.credentials = credentials;
        this.view = view;
    }

    @Override
    public void onItemSelected(HttpError data) {
        view.showErrorMessage(presenter.context.getString(R.string.login_failed));
    }

    @Override
    public void onError(int code, String message) {
        view.showErrorMessage(presenter.context.getString(R.string.login_failed));
    }

    @Override
    public void onRetry() {

    }
}
