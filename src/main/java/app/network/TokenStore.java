package app.network;

import android.content.Context;

import app.prefs2.PreferenceStore;

/**
 * The main API's access token as the login stored it ("access_token" in the app's preferences).
 */
public class TokenStore extends PreferenceStore {
    public static TokenStore instance;
    public static final Object lock = new Object();

    public TokenStore(Context context) {
        super(context);
    }

    public String getToken() {
        return getString("access_token");
    }
}
