/*
 * Base fragment that sends loading and result callbacks to the host activity when the host is a
 * BaseActivity, and otherwise drives its own loading dialog. With its own dialog, onTokenReceived
 * shows it, while onFinished and onRetry dismiss it. onViewCreated builds that dialog and wires an
 * optional cancel label and an optional swipe-to-refresh layout, so subclasses must call
 * super.onViewCreated before relying on them. The three forwarding callbacks do nothing while the
 * fragment is not added to an activity.
 */
package app.student.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.ResultListener;
import app.error.HttpError;
import app.base.ui.BaseActivity;

public  abstract  class BaseFragment extends Fragment implements ResultListener,
         SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Created in onViewCreated, so the fallback branches below need the view to have been created
     * first.
     */
    public Dialog loadingDialog;
    public SwipeRefreshLayout swipeRefresh;
    public TextView cancelView;

    public BaseFragment() {
        getClass().getSimpleName();
    }

    @Override
    public void onFinished(@Nullable String msg, @Nullable Boolean isError) {
        if (this.isAdded()) {
            if (this.getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity)this.getActivity();
                activity.onFinished( msg, (boolean) isError);
            } else {
                // Without a BaseActivity host, the fragment's own dialog is the loading indicator,
                // so finishing hides it.
                this.loadingDialog.dismiss();
            }
        }

    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage){
    }

    @Override
    public  void onItemSelected(@Nullable HttpError error){}

    @Override
    public void onRetry() {
        if (this.isAdded()) {
            if (this.getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity)this.getActivity();
                activity.onRetry();
            } else {
                this.loadingDialog.dismiss();
            }
        }

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onTokenReceived(@Nullable String token) {
        if (this.isAdded()) {
            if (this.getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity)this.getActivity();
                activity.onTokenReceived(token);
            } else if (this.isAdded()) {
                // In this fallback the token text is not used; only the dialog is shown.
                this.loadingDialog.show();
            }
        }

    }

    public void hideKeyboard() {
        // Needs an attached activity, because the result is dereferenced without a check.
        Activity activity = this.getActivity();
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        // With nothing focused, a new unattached view stands in, so the call below still has a
        // View to take a window token from.
        if (focused == null) {
            focused = new View((Context)activity);
        }
        inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    @Override
    public void onViewCreated( @NotNull View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadingDialog = new Dialog((Context)this.requireContext());
        this.loadingDialog.setContentView(com.sollador.yesudas.R.layout.custom_loader);
        Window dialogWindow = this.loadingDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View rootView = this.getView();
        // Searched from the root of the whole window rather than the fragment's layout, so a
        // cancel label in the activity's layout is found too; the label is optional.
        this.cancelView = (TextView)rootView.getRootView().findViewById(com.sollador.yesudas.R.id.tv_cancel1);
        if (this.cancelView != null) {
            TextView cancel = this.cancelView;
            cancel.setOnClickListener((View.OnClickListener)this);
            // 0 is View.VISIBLE.
            cancel.setVisibility(0);
        }

        rootView = this.getView();
        this.swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(com.sollador.yesudas.R.id.srl_main);
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)this);
            // Passing the same color three times keeps the refresh spinner on one color instead of
            // cycling.
            this.swipeRefresh.setColorSchemeResources(com.sollador.yesudas.R.color.colorPrimary, com.sollador.yesudas.R.color.colorPrimary, com.sollador.yesudas.R.color.colorPrimary);

        }

    }

    @Override
    public void onClick(View view) {
        // Subclasses call super.onClick first, so this cancel handling applies to them too.
        if (view.getId() == com.sollador.yesudas.R.id.tv_cancel1) {
            this.getActivity().onBackPressed();
        }

    }

    public void showPleaseWait() {
        String message = this.getString(com.sollador.yesudas.R.string.msg_pleaseWait);
        // Reuses onTokenReceived as the show-loading path, so the message reaches
        // BaseActivity.onTokenReceived, or without one only opens the dialog.
        this.onTokenReceived(message);
    }

    /**
     * The argument is a color resource, forwarded to the host's setStatusBar only when the host is
     * a BaseActivity.
     */
    public void setActivityTitle( @ColorRes int titleRes) {
        if (this.getActivity() instanceof BaseActivity) {
            FragmentActivity activity = this.getActivity();
            ((BaseActivity)activity).setStatusBar( titleRes);
        }

    }

}
