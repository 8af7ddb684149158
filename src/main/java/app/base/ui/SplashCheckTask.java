/*
 * Runs the splash screen's decision step. If the presenter reports a server URL, it shows the
 * progress bar and the version text and asks the presenter to check the app version. Otherwise it
 * opens LoginActivity and closes the splash.
 */
package app.base.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.enterprise.ui.activity.SplashScreenActivity;

public final class SplashCheckTask implements Runnable {
    public final SplashScreenActivity activity;

    public SplashCheckTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Boolean hasServerUrl = activity.splashPresenter != null ? activity.splashPresenter.hasServerUrl() : null;
        if (hasServerUrl) {
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            if (activity.versionTextView != null) {
                activity.versionTextView.setVisibility(View.VISIBLE);
            }

            if (activity.splashPresenter != null) {
                activity.splashPresenter.checkAppVersion(activity);
            }

        } else {
            // A non-empty notification id is passed on under the INTENT_NOTIFICATION_ID extra so
            // the login screen receives it. Empty or null ids are left out.
            String notificationId = activity.notificationId;
            Intent intent = new Intent(activity, LoginActivity.class);
            if (!TextUtils.isEmpty(notificationId)) {
                intent.putExtra("INTENT_NOTIFICATION_ID", notificationId);
            }
            activity.startActivity(intent);
            // finish runs after startActivity so the splash screen is removed from the back stack.
            activity.finish();
        }
    }
}
