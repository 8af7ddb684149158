/*
 * Presenter contract whose single operation sends the logout request and reports the outcome to
 * the LogoutView passed in.
 */
package app.logout;

import app.session.SessionContract;

/**********************************************************************************
 * Sends user logout request to server
 *********************************************************************************/
public interface LogoutPresenter extends SessionContract {

    public void logout(LogoutView logoutView);

}
