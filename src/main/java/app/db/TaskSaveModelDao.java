package app.db;

import com.lanmenex.model.SolladorTaskSaveModel;

/**
 * The unsent answer drafts of tasks, one row per activity.
 */
public interface TaskSaveModelDao {

    void saveTask(SolladorTaskSaveModel task);

    SolladorTaskSaveModel getTask(int activityId);

    void deleteTask(int activityId);
}
