package app.network;

import android.content.Context;

import app.prefs2.PreferenceStore;

/**
 * The exam server's access token as the exam login stored it ("access_token_exam" in the app's preferences).
 */
public class SecondaryTokenStore extends PreferenceStore {
    public static SecondaryTokenStore instance;
    public static final Object lock = new Object();

    public SecondaryTokenStore(Context context) {
        super(context);
    }

    public String getToken() {
        return getString("access_token_exam");
    }
}
