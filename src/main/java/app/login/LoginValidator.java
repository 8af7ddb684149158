/*
 * Checks the username first and then the password, and reports the first empty one as a
 * ValidationError with a numeric code and a localized message.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.sollador.yesudas.R;

import app.error.ValidationError;

public class LoginValidator {

    public String phone;
    public String otp;
    public String email;
    public String username;
    public String password;
    public ValidationError validate(Context context){
        ValidationError error=new ValidationError();
        if(TextUtils.isEmpty(username)){
            error.setErrorCode(1002);
            error.setErrorMessage(context.getString(R.string.err_invalidUsername));
            return error;
        }
        if (TextUtils.isEmpty(password)) {
            error.setErrorCode(1001);
            error.setErrorMessage(context.getString(R.string.err_invalidPassword));
            return error;
        }

       // When both are filled, the error is still returned, but neither setter has been called on
       // it, so callers must inspect it rather than test for null.
       return error;
    }
}
