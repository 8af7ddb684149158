/*
 * Shows a change-password form and submits it. A click on the submit button reads the three fields
 * and checks them in order. It then either marks the first failing field through
 * showValidationErrors or sends the trimmed current and new passwords to the cloud change-password
 * endpoint with the presenter's access token, handing the reply to a CloudResponseHandler. Views
 * are looked up through a per-fragment cache that is cleared when the view is destroyed, and the
 * presenter must exist before a click, which onViewCreated ensures.
 */
package app.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.changepassword.SolladorCloudChangePasswordManger;
import com.sollador.cloud.requestmodel.SolladorAppChangePasswordRequest;

import app.chat.teacher.ChatTeacherContract;
import app.chat.teacher.CloudResponseHandler;
import app.chat.teacher.ContextChatPresenter;
import app.error.ValidationError;
import app.login.LoginForm;
import app.student.progress.BaseFragment;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Callback;

public final class ChangePasswordFragment extends BaseFragment implements ChatTeacherContract {

    /**
     * Maps view IDs to found views; created lazily by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public ContextChatPresenter presenter;


    @Override
    public void onDestroyView() {
        //Mark the lifecycle callback as called
        super.onDestroyView();
        if (this._$_findViewCache != null) {
            // Clearing drops views of the destroyed layout, so a recreated view is looked up
            // afresh instead of returning stale views.
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is built here because onClick reads its context and access token.
        this.presenter = new ContextChatPresenter(getActivity());

        ((Button)_$_findCachedViewById(com.sollador.yesudas.R.id.btnSubmit)).setOnClickListener(this);

        setActivityTitle(com.sollador.yesudas.R.color.light_maroon);
    }

    @Override
    public void onClick(View v) {

        if (Objects.equals(v, _$_findCachedViewById(com.sollador.yesudas.R.id.btnSubmit))) {

            //The form carries the old password, the new password and its confirmation
            LoginForm loginForm = new LoginForm();
            // Each field is cast to EditText, so these IDs must name EditText views in
            // fragment_change_password.
            EditText etOldpassword = (EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etOldpassword);
            loginForm.username = etOldpassword.getText().toString();

            EditText etNewpassword = (EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etNewpassword);
            loginForm.password = etNewpassword.getText().toString();

            EditText etConfirmpassword = (EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etConfirmpassword);
            loginForm.code = etConfirmpassword.getText().toString();

            // When the network check fails, nothing further happens in this method.
            if (presenter.isNetworkAvailable(this)) {
                Context context = presenter.context;
                ValidationError validationError = new ValidationError();
                // The checks stop at the first failure, so at most one error code is recorded per
                // click; for example, new "abc" with confirmation "abd" passes the first three
                // checks and sets 1009, which showValidationErrors turns into a mismatch message
                // on the confirmation field.
                if (TextUtils.isEmpty(loginForm.username)) {
                    validationError.setErrorCode(1015);
                    validationError.setErrorMessage(context.getString(com.sollador.yesudas.R.string.err_invalidPassword));
                } else if (TextUtils.isEmpty(loginForm.password)) {
                    validationError.setErrorCode(1001);
                    validationError.setErrorMessage(context.getString(com.sollador.yesudas.R.string.err_invalidPassword));
                } else if (TextUtils.isEmpty(loginForm.code)) {
                    validationError.setErrorCode(1014);
                    validationError.setErrorMessage(context.getString(com.sollador.yesudas.R.string.err_invalidPassword));
                } else if (!loginForm.password.equals(loginForm.code)) {
                    validationError.setErrorCode(1009);
                    validationError.setErrorMessage(context.getString(com.sollador.yesudas.R.string.err_passwordMismatch));
                }

                if (validationError.isValid()) {
                    String pleaseWait = presenter.context.getString(com.sollador.yesudas.R.string.msg_pleaseWait);
                    // The please-wait text goes to onTokenReceived before the request is queued.
                    onTokenReceived(pleaseWait);

                    SolladorAppChangePasswordRequest request = new SolladorAppChangePasswordRequest();
                    // Trimming happens only here, after the emptiness checks, so a field of only
                    // spaces passes them and is sent as an empty string.
                    request.currentPassword = loginForm.username != null ? loginForm.username.trim() : null;
                    request.newPassword = loginForm.password != null ? loginForm.password.trim() : null;
                    SolladorCloudClient.getClient(presenter.getAccessToken()).create(SolladorCloudChangePasswordManger.class)
                            .changePassword(request)
                            .enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new CloudResponseHandler(presenter, this));
                } else {
                    showValidationErrors(loginForm, validationError);
                }
            }
        }


    }


    /**
     * Returns the view for an ID, caching it after the first lookup; returns null while the
     * fragment has no view, and an ID the layout lacks is stored as null and searched again on
     * each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.sollador.yesudas.R.layout.fragment_change_password, container, false);
    }

    public void showValidationErrors(LoginForm form, ValidationError validationError) {

        // Nothing is shown when there is no error; each known code puts the message on one field
        // and focuses it, and other codes are ignored.
        if (validationError == null || validationError.isValid()) {
            return;
        }

        switch (validationError.getErrorCode()) {
            case 1001:
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etNewpassword))
                        .setError(getActivity() != null ? getActivity().getString(com.sollador.yesudas.R.string.err_invalidPassword) : null);
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etNewpassword)).requestFocus();
                break;
            case 1009:
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etConfirmpassword)).requestFocus();
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etConfirmpassword))
                        .setError(getActivity() != null ? getActivity().getString(com.sollador.yesudas.R.string.err_passwordMismatch) : null);

                break;
            case 1014:
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etConfirmpassword)).requestFocus();
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etConfirmpassword))
                        .setError(getActivity() != null ? getActivity().getString(com.sollador.yesudas.R.string.err_invalidPassword) : null);

                break;
            case 1015:
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etOldpassword))
                        .setError(getActivity() != null ? getActivity().getString(com.sollador.yesudas.R.string.err_invalidPassword) : null);
                ((EditText) _$_findCachedViewById(com.sollador.yesudas.R.id.etOldpassword)).requestFocus();
                break;
        }
    }
}
