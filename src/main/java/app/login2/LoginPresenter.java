/*
 * Login presenter contract that adds a pre-login check, forced logout and class-name lookup to the
 * session contract.
 */
package app.login2;

import app.login.LoginValidator;
import app.session.SessionContract;

public interface LoginPresenter extends SessionContract {

    void checkPreLogin(LoginView view, LoginValidator user);

    void forceLogout2(LoginView view, LoginValidator user);

    void fetchClassNames(LoginView view,String userName);
}
