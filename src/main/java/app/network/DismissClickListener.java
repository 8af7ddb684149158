/*
 * Used for the negative button of ToastUtil's confirm dialog: calls onNegative, then dismisses the
 * dialog ToastUtil.alertDialog currently holds.
 */
package app.network;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    public DismissClickListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onNegative();
        ToastUtil.alertDialog.dismiss();
    }
}
