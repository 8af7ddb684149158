/*
 * Session base that reads and writes login-related values through a PreferenceStore under fixed
 * keys, and handles logout, push-token registration and common checks on network calls. logout
 * clears the "SolladorPref" preferences, wipes the local database on a background thread through
 * DatabaseClearTask and restarts at LoginActivity. registerNotifications fetches the Firebase
 * instance ID and hands it to FcmTokenCallback, which posts it to the cloud service;
 * NotificationCallback then routes the reply back through checkResponse. checkResponse and
 * isNetworkAvailable return a boolean and report failures to an optional ResultListener.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sollador.enterprise.ui.activity.LoginActivity;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import app.common.ResultListener;
import app.error.HttpError;
import app.prefs.SharedPrefsStore;
import app.prefs2.PreferenceStore;

import retrofit2.Response;

public class AppSession<T> implements SessionContract<T> {

    public final String tag = getClass().getSimpleName();

    public Context context;
    public PreferenceStore preferences;

    public AppSession(Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context);
    }

    public String getContentAppId() {
        return this.preferences.getString("content_app_id");
    }

    public String getAccessToken() {
        return this.preferences.getString("access_token");
    }

    public String getLanguagePair() {
        return this.preferences.getString("language_pair");
    }

    public String getStudentId() {
        return this.preferences.getString("student_id");
    }

    public void setStudentId(String str) {
        this.preferences.putString("student_id", str);
    }

    public String getContentLevel() {
        return this.preferences.getString("content_level");
    }

    @Override
    public void setOrgId(String str) {
        this.preferences.putString("org_id", str);
    }

    @Override
    public void setDivisionId(String str) {
        this.preferences.putString("division_id", str);
    }

    @Override
    public void setStudentClassId(String str) {
        this.preferences.putString("student_class_id", str);
    }

    @Override
    public String getCurrentMode() {
        return this.preferences.getString("current_mode");
    }

    @Override
    public String getDivisionId() {
        return this.preferences.getString("division_id");
    }

    @Override
    public String getExamToken() {
        return this.preferences.getString("access_token_exam");
    }

    public String getStringResource(int i) {
        return this.context.getString(i);
    }

    @Override
    public String getUserId() {
        return this.preferences.getString("user_id");
    }

    public boolean isSkipLoginState(int i) {
        // Reads the "SolladorPref" file directly rather than through PreferenceStore. A missing
        // key yields -1, so passing -1 returns true when the flag was never stored.
        int i2 = this.preferences.context.getSharedPreferences("SolladorPref", 0).getInt("set_skip_login", -1);
        if (i2 == i) {
            return true;
        }
        return false;
    }

    public void logout() {
        Context context = this.context;
        // Runs only from an Activity context with a non-empty access token, so calling it when
        // already logged out or with an application context does nothing.
        if (context != null && (context instanceof Activity) && !TextUtils.isEmpty(getAccessToken())) {
            // commit() writes synchronously, so the cleared state is stored before the login
            // screen is started.
            this.context.getSharedPreferences("SolladorPref", 0).edit().clear().commit();
            // Database deletion runs off the main thread and is not awaited.
            new Thread(new DatabaseClearTask(this)).start();
            Intent intent = new Intent(this.context, LoginActivity.class);
            // finishAffinity, called right after, closes every activity of this task, so Back
            // cannot return to signed-in screens.
            this.context.startActivity(intent);
            ((Activity) this.context).finishAffinity();
        }
    }

    @Override
    public void registerNotifications() {
        SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(this.context);
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        // The success listener runs on the main thread and gets the SharedPrefsStore created
        // above, which supplies the login app ID sent with the token.
        instance.getInstanceId().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FcmTokenCallback(this, sharedPrefsStore));
    }

    /**
     * Returns true only for a 2xx response. For a status such as 500, when a listener is given, an
     * HttpError with code 500 and the HTTP reason phrase is passed to onItemSelected; 400 and 401
     * log out without notifying the listener.
     */
    public boolean checkResponse(Response response, ResultListener resultListener) {
        if (response.isSuccessful()) {
            return true;
        }
        // 400/401 means the session is no longer valid
        if (response.code() == 400 || response.code() == 401) {
            logout();
        } else if (resultListener != null) {
            HttpError httpError = new HttpError();
            httpError.setErrorCode(response.code());
            httpError.setErrorMessage(response.message());
            resultListener.onItemSelected(httpError);
        }
        return false;
    }

    public boolean isNetworkAvailable(ResultListener resultListener) {
        // "connectivity" is the ConnectivityManager service name; a null active network counts as
        // offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean z = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            z = true;
        }
        if (!z && resultListener != null) {
            // Offline is reported as code 1000 with an empty message, and only when a listener is
            // given.
            resultListener.onError(1000, "");
        }
        return z;
    }
}
