/*
 * Flips the completed-task list's type when the switch changes: the listener writes the task type
 * into the fragment it holds, relabels the button from the fragment's strings and then has that
 * fragment reload.
 */
package app.student.progress;

import android.widget.CompoundButton;

import com.sollador.yesudas.R;

/**
 * Switches the completed-task list between assignments (off) and homework (on), relabels the
 * switch and reloads.
 */
public final class TaskResultSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TaskResultListFragment fragment;

    public TaskResultSwitchListener(TaskResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            fragment.taskTypeId = "1753";
            button.setText(fragment.getString(R.string.label_homework));
        } else {
            fragment.taskTypeId = "1752";
            button.setText(fragment.getString(R.string.label_assignment));
        }
        // Runs only after taskTypeId is written, so the reload fetches the type just chosen.
        fragment.loadTasks();
    }
}
