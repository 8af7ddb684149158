package app.registration;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import app.session.AppSession;

/**
 * Extends the raw AppSession type, so generic checks on the session are skipped.
 */
public class RegistrationPresenter extends AppSession implements RegistrationContract {
	public RegistrationPresenter(Context context) {
		super(context);
	}

	@Override
	public Context getContext() {
		return context;
	}

	/**
	 * Upper-cases the first letter only, e.g. a device model "pixel 4" becomes "Pixel 4".
	 */
	@Override
	public String capitalize(String text) {
		if (text == null || text.isEmpty()) {
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}

	/**
	 * 203 is this app's OS type code, the same one the version check sends.
	 */
	@Override
	public int getOSType() {
		return 203;
	}

	@Override
	public String getFirebaseTokenId() {
		return FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
	}

	@Override
	public String getAppVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
