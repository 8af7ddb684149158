package com.sollador.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.DatabaseSession;
import app.db.LanguageDao;
import app.db.TaskSaveModelDao;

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
            // Room finds the generated implementation by the "<Name>_Impl" convention and uses
            // write-ahead logging unless the device reports low RAM. No migrations or callbacks
            // are registered.
            instance = Room.databaseBuilder(context, SolladorEnterpriseDatabase.class, "sollador__enterprise_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
