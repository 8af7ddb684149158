package app.registration;

import app.common.ResultListener;
import app.session.SessionContract;

/**
 * Registration screen contract; adds only a view type to the session contract.
 */
public interface RegistrationContract extends SessionContract {
    interface RegistrationView extends ResultListener {

    }
}
