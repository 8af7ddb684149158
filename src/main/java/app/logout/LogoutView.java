/*
 * Callback contract for the screen that starts logout: LogoutPresenterImpl calls onRetry, then
 * either onLogoutSuccess or onLogoutError with an error carrying a message.
 */
package app.logout;

import com.lanmenex.model.SolladorError;

import app.common.ResultListener;

/**********************************************************************************
 * View contains logout callbacks
 *********************************************************************************/
public interface LogoutView extends ResultListener {

    public void onLogoutSuccess();

    public void onLogoutError(SolladorError error);

}
