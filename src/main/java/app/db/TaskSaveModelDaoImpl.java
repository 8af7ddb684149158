package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the database it is given but offers no queries of its own.
 */
public final class TaskSaveModelDaoImpl implements TaskSaveModelDao {
    public final h.t.d database;

    public TaskSaveModelDaoImpl(h.t.d database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
