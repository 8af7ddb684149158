package app.registration;

import android.content.Context;

import app.session.AppSession;

/**
 * Extends the raw AppSession type, so generic checks on the session are skipped.
 */
public class RegistrationPresenter extends AppSession implements RegistrationContract {
	public RegistrationPresenter(Context context) {
		super(context);
	}
}
