/*
 * Calls onPositive first, then dismisses whichever dialog ToastUtil.alertDialog holds at click
 * time.
 */
package app.network;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    public CallbackClickListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onPositive();
        ToastUtil.alertDialog.dismiss();
    }
}
