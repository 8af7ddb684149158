package app.registration;

import android.content.Context;

import app.common.ResultListener;
import app.session.SessionContract;

/**
 * Registration screen contract: the device and app facts the registration payload needs, plus a
 * view type.
 */
public interface RegistrationContract extends SessionContract {

    Context getContext();

    String capitalize(String text);

    int getOSType();

    String getFirebaseTokenId();

    String getAppVersion();

    boolean isNetworkAvailable(ResultListener listener);

    interface RegistrationView extends ResultListener {

    }
}
