/*
 * Shows the shared progress dialog and rearms its five-minute auto-hide. A dialog is built only
 * when ToastUtil.progressDialog is null, using ToastUtil.cancelable at that moment; otherwise the
 * existing dialog is shown again with its old message. Failures to show, such as
 * BadTokenException, are printed, and the timer is still armed.
 */
package app.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

import com.sollador.yesudas.R;

import java.util.Timer;
import java.util.TimerTask;

public final class ShowProgressTask implements Runnable {
    public final Activity activity;
    public final String message;
    public final Context context;

    public ShowProgressTask(Activity activity, String message, Context context) {
        this.activity = activity;
        this.message = message;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (ToastUtil.progressDialog == null) {
            boolean cancelable = ToastUtil.cancelable;
            ToastUtil.progressDialog = new ProgressDialog(this.activity, R.style.MyAlertDialogStyle);
            ToastUtil.progressDialog.setMessage(this.message);
            ToastUtil.progressDialog.setCancelable(cancelable);
        }
        try {
            ToastUtil.progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The earlier timer and its task are cancelled first, so only the latest call's timeout
        // can hide the dialog.
        TimerTask previousTask = ToastUtil.dismissTask;
        if (previousTask != null) {
            previousTask.cancel();
            ToastUtil.dismissTimer.cancel();
            ToastUtil.dismissTimer = null;
            ToastUtil.dismissTask = null;
        }
        // Hide the progress dialog automatically after five minutes.
        ToastUtil.dismissTimer = new Timer();
        DismissTimerTask task = new DismissTimerTask(this.context);
        ToastUtil.dismissTask = task;
        ToastUtil.dismissTimer.schedule(task, 300000L);
        ToastUtil.progressDialog.setOnDismissListener(NoOpDismissListener.INSTANCE);
    }
}
