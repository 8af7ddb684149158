/*
 * Reacts to the homework/assignment radio toggle of a TaskListFragment by drawing the checked
 * button white and the other blue, writing the matching batchId string onto the fragment and
 * asking it to refresh its tasks.
 */
package app.chat.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sollador.yesudas.R;

public final class HomeworkRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final TaskListFragment fragment;

    public HomeworkRadioListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, changes neither colours
        // nor batchId.
        if (checkedId == R.id.homework) {
            ((RadioButton) fragment.requireView().findViewById(R.id.homework)).setTextColor(fragment.getResources().getColor(R.color.white));
            ((RadioButton) fragment.requireView().findViewById(R.id.assignment)).setTextColor(fragment.getResources().getColor(R.color.blue));
            // batchId is written before refreshTasks so the refresh runs with the new choice.
            fragment.batchId = "1753";
            fragment.refreshTasks();
        } else if (checkedId == R.id.assignment) {
            ((RadioButton) fragment.requireView().findViewById(R.id.assignment)).setTextColor(fragment.getResources().getColor(R.color.white));
            ((RadioButton) fragment.requireView().findViewById(R.id.homework)).setTextColor(fragment.getResources().getColor(R.color.blue));
            fragment.batchId = "1752";
            fragment.refreshTasks();
        }
    }
}
