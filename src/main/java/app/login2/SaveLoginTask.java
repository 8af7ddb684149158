/*
 * Runnable that passes a login response to the presenter's saveLoginDetails, so LoginCallback can
 * write it to the database on a separate thread.
 */
package app.login2;

import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

final class SaveLoginTask implements Runnable {

    private final LoginPresenterImpl presenter;
    private final SolladorAppUserLoginResponse loginResponse;

    SaveLoginTask(LoginPresenterImpl presenter, SolladorAppUserLoginResponse loginResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
    }

    @Override
    public void run() {
        presenter.saveLoginDetails(loginResponse);
    }
}
