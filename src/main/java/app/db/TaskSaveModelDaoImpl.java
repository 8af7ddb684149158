package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.lanmenex.model.SolladorTaskSaveModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the task drafts in the SolladorTaskSaveModel table.
 */
public final class TaskSaveModelDaoImpl implements TaskSaveModelDao {
    public final RoomDatabase database;

    public TaskSaveModelDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void saveTask(SolladorTaskSaveModel task) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `SolladorTaskSaveModel`(`activity_id`,`write_text`,`attachement_link`) VALUES (?,?,?)",
                new Object[]{task.getActivity_id(), task.getWrite_text(), task.getAttachement_link()});
    }

    @Override
    public SolladorTaskSaveModel getTask(int activityId) {
        Cursor cursor = database.query("SELECT * FROM `SolladorTaskSaveModel` WHERE `activity_id` = ?",
                new Object[]{activityId});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SolladorTaskSaveModel task = new SolladorTaskSaveModel();
            task.setActivity_id(cursor.getInt(cursor.getColumnIndexOrThrow("activity_id")));
            task.setWrite_text(cursor.getString(cursor.getColumnIndexOrThrow("write_text")));
            task.setAttachement_link(cursor.getString(cursor.getColumnIndexOrThrow("attachement_link")));
            return task;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void deleteTask(int activityId) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM `SolladorTaskSaveModel` WHERE `activity_id` = ?", new Object[]{activityId});
    }
}
