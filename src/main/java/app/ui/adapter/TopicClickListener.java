/*
 * Forwards a click on a topic row to the item listener, passing the clicked view, the topic and
 * its position.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;

public final class TopicClickListener implements View.OnClickListener {
    public final ItemClickListener listener;

    public final SolladorTopicResponse topicResponse;

    public final int position;

    public TopicClickListener(boolean needHeader, ItemClickListener listener, SolladorTopicResponse topicResponse, int position) {
        this.listener = listener;
        this.topicResponse = topicResponse;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The listener is called without a null check, so a null listener throws
        // NullPointerException on click.
        listener.onItemClick(it, topicResponse, position);
    }
}
