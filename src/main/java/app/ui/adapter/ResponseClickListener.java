/*
 * Handles a tap on a subtopic row by marking that row as selected in its SubtopicAdapter4 and
 * rebinding all rows. It then passes the response and position to the ItemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;

import app.common.helper.FragmentHelper;

public final class ResponseClickListener implements View.OnClickListener {
    public final SubtopicAdapter4.SubtopicViewHolder holder;
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorAppSubTopicResponse response;
    public final int position;

    public ResponseClickListener(SubtopicAdapter4.SubtopicViewHolder subtopicViewHolder, boolean z, int position, FragmentHelper.ItemClickListener itemClickListener, SolladorAppSubTopicResponse solladorAppSubTopicResponse) {
        this.holder = subtopicViewHolder;
        this.position = position;
        this.listener = itemClickListener;
        this.response = solladorAppSubTopicResponse;
    }

    @Override
    public final void onClick(View view) {
        SubtopicAdapter4 subtopicAdapter4 = this.holder.adapter;
        // The selection is stored before notifyDataSetChanged so every rebind reads the new
        // position. The listener is called last, after the list is refreshed.
        subtopicAdapter4.selectedPosition = this.position;
        subtopicAdapter4.notifyDataSetChanged();
        this.listener.onItemClick(view, this.response, this.position);
    }
}
