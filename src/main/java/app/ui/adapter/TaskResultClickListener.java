/*
 * Forwards a click to a FragmentHelper.ItemClickListener, passing the view, an assigned-task
 * response and the position, all fixed in the constructor when the handler was created.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;

import app.common.helper.FragmentHelper;

public final class TaskResultClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final AssignedTaskResponse response;
    public final int position;

    public TaskResultClickListener(FragmentHelper.ItemClickListener listener, AssignedTaskResponse response, int position){
        this.listener = listener;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        this.listener.onItemClick(view, this.response, this.position);
    }
}
