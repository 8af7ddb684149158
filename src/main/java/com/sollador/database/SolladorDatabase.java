package com.sollador.database;

import androidx.room.RoomDatabase;

/**
 * Room base for the schema built in SolladorDatabase_Impl.
 */
public abstract class SolladorDatabase extends RoomDatabase {

}
