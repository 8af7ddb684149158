/*
 * Runnable that erases the locally stored session: it clears the app's private shared preferences,
 * then empties the login and language tables of the app database, reaching context and log tag
 * through the presenter. The first exception ends the run, so any later step is skipped.
 */
package app.logout;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.sollador.database.SolladorEnterpriseDatabase;

import app.db.DatabaseSession;
import app.db.DatabaseSessionImpl;
import app.db.LanguageDao;
import app.db.LanguageDaoImpl;

/**********************************************************************************
 * Clears app session
 *********************************************************************************/
public final class ClearSessionTask implements Runnable {

    public final LogoutPresenterImpl presenter;

    public ClearSessionTask(LogoutPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public final void run() {
        try {
            SharedPreferences sharedPrefs = presenter.context.getSharedPreferences(
                    "SolladorPref", Context.MODE_PRIVATE);
            // commit() writes synchronously, so the preferences are empty before the database work
            // starts.
            sharedPrefs.edit().clear().commit();
            SolladorEnterpriseDatabase database = SolladorEnterpriseDatabase.getInstance(presenter.context);
            DatabaseSession dao = database.getLoginDao();
            // The casts assume these concrete DAO classes; any other type throws
            // ClassCastException, which the catch below absorbs.
            DatabaseSessionImpl loginDao = (DatabaseSessionImpl) dao;
            loginDao.deleteAll();
            LanguageDao languageDao = database.getLanguageDao();
            loginDao.deleteAll();
            LanguageDaoImpl langaugeDao = (LanguageDaoImpl) languageDao;
            langaugeDao.deleteAll();
        } catch (Exception e) {
            String logTag = presenter.tag;
            String msg = e.getMessage();
            // An exception without a message, or a presenter without a tag, is swallowed with no
            // log line.
            if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(logTag)) {
                Log.e(logTag, msg);
            }
        }
    }
}
