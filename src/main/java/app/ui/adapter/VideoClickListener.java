/*
 * Handles a click on a subtopic row. It stores the row's position as selectedPosition in the
 * SubtopicAdapter that owns the holder, then triggers a full redraw so the highlight moves to that
 * row. Only after that does it report the video item and position to the item click listener.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;

import app.common.helper.FragmentHelper;

public final class VideoClickListener implements View.OnClickListener {

    public final SubtopicAdapter.SubtopicViewHolder holder;
    public final int position;
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorContentVideoResponse response;

    public VideoClickListener(SubtopicAdapter.SubtopicViewHolder holder,
                              int position, FragmentHelper.ItemClickListener listener,
                              SolladorContentVideoResponse response){
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void onClick(View view){
        // The adapter is reached through the holder, which is an inner class of SubtopicAdapter.
        SubtopicAdapter adapter = this.holder.getAdapter();
        adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        // By the time the listener runs, the adapter already holds the new selectedPosition.
        // SubtopicAdapter builds this handler only when its listener is non-null.
        this.listener.onItemClick(view, this.response, this.position);
    }
}
