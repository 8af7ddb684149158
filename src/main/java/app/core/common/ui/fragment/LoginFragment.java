/*
 * Runs the login screen: a tap on the button reads the two fields and hands them to the
 * presenter's pre-login check, and the presenter answers through the LoginView methods here.
 * showProgress and hideProgress toggle the spinner and the button, and each error path calls
 * hideProgress so the button is usable again. A session on another device leads to a prompt whose
 * yes calls forceLogout2; loaded login details open the dashboard and close this activity.
 */
package app.core.common.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.error.HttpError;
import app.error.ValidationError;
import app.login.LoginValidator;
import app.login2.LoginPresenterImpl;
import app.login2.LoginView;
import app.network.ActionCallback;
import app.network.ToastUtil;
import app.student.progress.BaseFragment;

import com.sollador.cloud.responsemodel.SolladorAppGetClassName;
import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.yesudas.R;

import java.util.List;

/**
 * Login form: username and password go to the presenter's pre-login check; once the active
 * details are loaded the dashboard opens and this screen closes.
 */
public final class LoginFragment extends BaseFragment implements LoginView {
    public LoginPresenterImpl presenter;
    public EditText usernameView;
    public EditText passwordView;
    public Button loginButton;
    /**
     * These views are looked up in onViewCreated and are null before it runs.
     */
    public ProgressBar progressBar;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time the view is created.
        presenter = new LoginPresenterImpl(requireContext());
        usernameView = view.findViewById(R.id.etUsername);
        passwordView = view.findViewById(R.id.etPassword);
        loginButton = view.findViewById(R.id.btnLogin);
        progressBar = view.findViewById(R.id.pbLogin);
        // The fragment itself handles the click through onClick, which checks the view id.
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(@NotNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.btnLogin) {
            hideKeyboard();
            LoginValidator validator = new LoginValidator();
            // The username is trimmed of surrounding spaces; the password is passed exactly as
            // typed.
            validator.username = usernameView.getText().toString().trim();
            validator.password = passwordView.getText().toString();
            presenter.checkPreLogin(this, validator);
        }
    }

    /**
     * Called from the presenter's background thread, so the navigation is posted to the UI thread.
     */
    @Override
    public void onLoginDetailsLoaded() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The start and the finish run in one posted block, so the dashboard is started before the
        // login activity is closed and Back does not return to it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, DashboardActivity.class));
                activity.finish();
            }
        });
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling the button keeps a second tap from sending another login while one is running.
        loginButton.setEnabled(false);
    }

    @Override
    public void showLoginError(LoginValidator validator, int errorCode, String message) {
        showErrorMessage(message);
    }

    /**
     * Asks whether the other device's session may be ended; yes ends it and logs in here.
     */
    @Override
    public void showForceLogoutPrompt(final LoginValidator validator) {
        // The spinner is hidden and the button enabled before the dialog shows; choosing no leaves
        // the form as it is.
        hideProgress();
        ToastUtil.showConfirmDialog(requireActivity(), getString(R.string.title_force_logout),
                getString(R.string.msg_force_logout), new ActionCallback() {
                    @Override
                    public void onNegative() {
                        // no op
                    }

                    @Override
                    public void onPositive() {
                        presenter.forceLogout2(LoginFragment.this, validator);
                    }
                }, false, "");
    }

    /**
     * This screen does not look up class names.
     */
    @Override
    public void showClassNames(List<SolladorAppGetClassName> list) {
    }

    @Override
    public void showNoClassNames() {
    }

    /**
     * Marks the field the error belongs to: 1002 the username, 1001 the password.
     */
    @Override
    public void showValidationError(LoginValidator validator, ValidationError error) {
        hideProgress();
        // Any code other than 1002 is put on the password field.
        if (error.getErrorCode() == 1002) {
            usernameView.setError(error.getErrorMessage());
        } else {
            passwordView.setError(error.getErrorMessage());
        }
    }

    @Override
    public void showLoginSuccess() {
    }

    @Override
    public void showErrorMessage(String message) {
        hideProgress();
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * 1000 is the no-connection code; it may come with an empty message.
     */
    @Override
    public void onError(int requestCode, @Nullable String message) {
        // Example: code 1000 with a null or empty message shows err_noConnectivity; code 1000 with
        // a message, or any other code, shows the message as given.
        if (requestCode == 1000 && TextUtils.isEmpty(message)) {
            message = getString(R.string.err_noConnectivity);
        }
        showErrorMessage(message);
    }

    @Override
    public void onItemSelected(@Nullable HttpError error) {
        // A null error shows the generic login_failed text.
        showErrorMessage(error != null ? error.getErrorMessage() : getString(R.string.login_failed));
    }
}
