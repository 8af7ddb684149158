/*
 * Used for the positive button of ToastUtil's confirm dialog. It first clears the click listener
 * of the given image view (the button itself in showConfirmDialog), so repeated taps do nothing.
 * It then calls onPositive and dismisses ToastUtil.alertDialog.
 */
package app.network;

import android.view.View;
import android.widget.ImageView;

public final class OneShotClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final ActionCallback callback;

    public OneShotClickListener(ImageView imageView, ActionCallback actionCallback) {
        this.imageView = imageView;
        this.callback = actionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.imageView.setOnClickListener(null);
        this.callback.onPositive();
        ToastUtil.alertDialog.dismiss();
    }
}
