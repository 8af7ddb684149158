/*
 * Holds the single confirm dialog, progress dialog, toast and auto-hide timer as static fields
 * shared with the listener and task classes. Display work goes through Activity.runOnUiThread, so
 * the context passed in must be an Activity. The progress flow is showProgress →
 * ShowProgressDelayedTask → ShowProgressTask, and hideProgress → DismissProgressTask closes it, on
 * request or from the five-minute timer.
 */
package app.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.sollador.yesudas.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {
    /**
     * The confirm-dialog listeners read this field at click time, so it must hold the dialog they
     * belong to.
     */
    public static AlertDialog alertDialog;
    /**
     * Read only when a new progress dialog is built; a dialog already showing keeps its setting.
     */
    public static boolean cancelable = true;
    public static TimerTask dismissTask;
    public static Timer dismissTimer;
    public static boolean isError;
    public static ProgressDialog progressDialog;
    public static Toast toast;

    /**
     * Posts the dismissal only if a progress dialog exists when called. A null context skips it,
     * and a failed Activity cast is swallowed.
     */
    public static void hideProgress(Context context) {
        try {
            if (progressDialog != null) {
                Activity activity = (Activity) context;
                if (activity != null) {
                    activity.runOnUiThread(DismissProgressTask.INSTANCE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dialog ignores back presses and outside touches, so it closes only through its buttons.
     * A null message hides the message view, and the subtitle appears only when hasSubTitle is
     * true.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, ActionCallback actionCallback, boolean hasSubTitle, String subtitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ThemeDialog);
        builder.setCancelable(false);
        View inflate = activity.getLayoutInflater().inflate(R.layout.alert_custom, null);
        builder.setView(inflate);
        TextView titleView = (TextView) inflate.findViewById(R.id.tvTitle);
        TextView subtitleView = (TextView) inflate.findViewById(R.id.tvSubtitle);
        TextView messageView = (TextView) inflate.findViewById(R.id.tvMessage);
        ImageView positiveButton = (ImageView) inflate.findViewById(R.id.ivPositive);
        ImageView negativeButton = (ImageView) inflate.findViewById(R.id.ivNegative);
        titleView.setText(title);
        if (hasSubTitle) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        negativeButton.setOnClickListener(new DismissClickListener(actionCallback));
        positiveButton.setOnClickListener(new OneShotClickListener(positiveButton, actionCallback));
        // A dialog still showing is dismissed before the field is overwritten, because no listener
        // could reach it afterwards.
        AlertDialog previousDialog = alertDialog;
        if (previousDialog != null && previousDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showProgress(Context context, String message) {
        try {
            Activity activity = (Activity) context;
            if (activity != null) {
                activity.runOnUiThread(new ShowProgressDelayedTask(context, activity, message));
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null context is ignored; unlike showProgress, a non-Activity context throws
     * ClassCastException here uncaught.
     */
    public static void showToast(Context context, String text) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new ShowToastTask(text, context));
        }
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showSnackbar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
