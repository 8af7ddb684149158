/*
 * Fires on a Timer thread when the auto-hide delay ends and hands the dismissal to the UI thread
 * through hideProgress, which requires the context to be an Activity.
 */
package app.network;

import android.content.Context;

import java.util.TimerTask;

public class DismissTimerTask extends TimerTask {
    public final Context context;

    public DismissTimerTask(Context context) {
        this.context = context;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        ToastUtil.hideProgress(this.context);
    }
}
