/*
 * Runnable that passes the active login details and the view to the presenter's loadDetails, so
 * fetchActiveLoginDetails can run that work on a new thread.
 */
package app.login2;

import java.util.List;

final class LoadLoginDetailsTask implements Runnable {

    private final LoginPresenterImpl presenter;
    private final List details;
    private final LoginView view;

    LoadLoginDetailsTask(LoginPresenterImpl presenter, List details, LoginView view) {
        this.presenter = presenter;
        this.details = details;
        this.view = view;
    }

    @Override
    public void run() {
        presenter.loadDetails(details, view);
    }
}
