/*
 * Runs on the UI thread, so the runOnUiThread call inside hideProgress runs DismissProgressTask at
 * once and clears the shared dialog. ShowProgressTask is then posted 10 ms later on this thread's
 * Handler and builds a new dialog with this message.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public final class ShowProgressDelayedTask implements Runnable {
    public final Context context;
    public final Activity activity;
    public final String message;

    public ShowProgressDelayedTask(Context context, Activity activity, String message) {
        this.context = context;
        this.activity = activity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtil.hideProgress(this.context);
        new Handler().postDelayed(new ShowProgressTask(this.activity, this.message, this.context), 10L);
    }
}
