package com.sollador.database;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.db.DatabaseSession;
import app.db.LanguageDao;
import app.db.TaskSaveModelDao;

import java.util.concurrent.Executor;

public abstract class SolladorEnterpriseDatabase extends RoomDatabase {

    //abstract methods
    public abstract DatabaseSession getLoginDao();

    public abstract LanguageDao getLanguageDao();

    public abstract TaskSaveModelDao getPracticeDao();

    //singleton instance
    public static SolladorEnterpriseDatabase instance;

    /**
     * Not synchronized: two threads calling at once while instance is null may each build a
     * database and the later one wins.
     */
    public static SolladorEnterpriseDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            // Checked before any use of context, which is needed for the system service lookup and
            // the database file.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor queryExecutor = ArchTaskExecutor.sIOThreadExecutor;
            FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
            ActivityManager manager;
            DatabaseConfiguration configuration;
            // write-ahead logging unless the device reports low RAM
            configuration = new DatabaseConfiguration(context, "sollador__enterprise_db", factory, migrations, null, true,
                    (manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)) != null
                    && !manager.isLowRamDevice() ? journalMode : RoomDatabase.JournalMode.TRUNCATE, queryExecutor, false, null);
            // the generated implementation is found by the "<Name>_Impl" convention
            String packageName = SolladorEnterpriseDatabase.class.getPackage().getName();
            String canonicalName = SolladorEnterpriseDatabase.class.getCanonicalName();
            boolean empty = packageName.isEmpty();
            boolean walEnabled = true;
            // With package com.sollador.database the canonical name loses that prefix plus one dot,
            // leaving SolladorEnterpriseDatabase, then nested dots become underscores and _Impl is
            // appended.
            String implName = (!empty ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
            Object created;
            try {
                // Reflection failures below are each rethrown unchecked, so callers never see a
                // checked exception from this method.
                created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for "
                        + SolladorEnterpriseDatabase.class.getCanonicalName() + ". " + implName
                        + " does not exist");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor"
                        + SolladorEnterpriseDatabase.class.getCanonicalName());
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of "
                        + SolladorEnterpriseDatabase.class.getCanonicalName());
            }
            RoomDatabase database = (RoomDatabase) created;
            SupportSQLiteOpenHelper openHelper = database.mOpenHelper = database.createOpenHelper(configuration);
            // WAL stays on only when the configuration kept WRITE_AHEAD_LOGGING; after the low RAM
            // fallback it is turned off on the helper and recorded on the database.
            if (configuration.journalMode != journalMode) {
                walEnabled = false;
            }
            ((FrameworkSQLiteOpenHelper) openHelper).mDelegate.setWriteAheadLoggingEnabled(walEnabled);
            // No callbacks are registered, so onCreate and onOpen forward to nothing.
            database.mCallbacks = null;
            database.mQueryExecutor = configuration.queryExecutor;
            database.mAllowMainThreadQueries = configuration.allowMainThreadQueries;
            database.mWriteAheadLoggingEnabled = walEnabled;
            // Stored only after every field is set, so a later call returns a fully configured
            // database.
            instance = (SolladorEnterpriseDatabase) database;
        }
        return instance;
    }
}
