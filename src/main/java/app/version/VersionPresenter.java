/*
 * Declares the app version check and a check for a stored access token.
 */
package app.version;

import app.session.SessionContract;

public interface VersionPresenter extends SessionContract {

    void checkAppVersion(VersionView view);

    boolean hasServerUrl();

}
