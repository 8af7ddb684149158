/*
 * Cancels the toast ToastUtil last showed, so rapid calls replace each other instead of queuing.
 * It then shows a long toast and stores it for the next call.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastTask implements Runnable {
    public final String text;
    public final Context context;

    public ShowToastTask(String text, Context context) {
        this.text = text;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast previousToast = ToastUtil.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastUtil.toast = Toast.makeText(this.context, this.text, Toast.LENGTH_LONG);
        ToastUtil.toast.show();
    }
}
