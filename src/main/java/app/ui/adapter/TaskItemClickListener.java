/*
 * Forwards a click on an assigned-task row to a FragmentHelper.ItemClickListener. It passes the
 * view, the task response and the row position, all captured when TaskResultAdapter bound the row.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;

import app.common.helper.FragmentHelper;

public final class TaskItemClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final AssignedTaskResponse response;
    public final int position;

    public TaskItemClickListener(FragmentHelper.ItemClickListener listener, AssignedTaskResponse response, int position){
        this.listener = listener;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        this.listener.onItemClick(view, this.response, this.position);
    }
}
