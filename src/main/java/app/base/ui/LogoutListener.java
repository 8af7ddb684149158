package app.base.ui;

import app.network.ActionCallback;

import com.sollador.enterprise.ui.activity.DashboardActivity;

/**
 * Logs out when the logout confirmation is accepted; a dismiss keeps the session.
 */
public final class LogoutListener implements ActionCallback {
    public final DashboardActivity activity;

    public LogoutListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // no op
    }

    @Override
    public void onPositive() {
        // The activity passed to the constructor supplies both the session manager and the logout
        // argument.
        activity.sessionManager.logout(activity);
    }
}
