/*
 * Reads and writes string values in one private SharedPreferences file, using the context given at
 * construction.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * All keys share the private "SolladorPref" file. Returns null when the key was never stored.
     */
    public String getString(String preferenceKey) {
        SharedPreferences prefs = context.getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);
        return prefs.getString(preferenceKey, null);
    }

    public void putString(String preferenceKey, String value) {
        SharedPreferences prefs = context.getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(preferenceKey, value);
        // commit() writes synchronously and blocks the calling thread until the write finishes,
        // unlike apply(). Its boolean success result is ignored.
        editor.commit();
    }
}
