/*
 * Callbacks the presenter uses to drive the login screen: progress, validation and error display,
 * the forced-logout prompt, the class-name list, and the signals after login and after detail
 * loading.
 */
package app.login2;

import app.common.ResultListener;
import app.error.ValidationError;
import app.login.LoginValidator;

import com.sollador.cloud.responsemodel.SolladorAppGetClassName;

import java.util.List;

public interface LoginView extends ResultListener {

    void onLoginDetailsLoaded();

    void hideProgress();

    void showLoginError(LoginValidator validator, int errorCode, String message);

    void showForceLogoutPrompt(LoginValidator validator);

    void showClassNames(List<SolladorAppGetClassName> list);

    void showNoClassNames();

    void showValidationError(LoginValidator validator, ValidationError error);

    void showLoginSuccess();

    void showProgress();

    void showErrorMessage(String s);
}
