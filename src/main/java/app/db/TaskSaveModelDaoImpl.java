/*
 * Implements the empty TaskSaveModelDao by keeping the Room database passed to its constructor in
 * a final field.
 */
package app.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskSaveModelDaoImpl implements TaskSaveModelDao {
    public final RoomDatabase database;

    public TaskSaveModelDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
