/*
 * Plain mutable holder of three string fields: username, password and code.
 */
package app.login;

public class LoginForm {
    public String username;
    public String password;
    public String code;
}
