/*
 * Click handler for one recorded video row. Before notifying the listener, it stamps the video
 * with the holder's outer adapter's contentId and with its columnCount turned into a string as the
 * content type. It then passes the tapped view, the video and the position to the listener. A null
 * video skips the stamping but is still forwarded.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;

public final class RecordedVideoClickListener implements View.OnClickListener {
    public final RecordedVideosAdapter.VideoViewHolder holder;
    public final RecordedVideoContents content;
    public final FragmentHelper.ItemClickListener listener;
    public final int position;

    public RecordedVideoClickListener(RecordedVideosAdapter.VideoViewHolder videoViewHolder, RecordedVideoContents recordedVideoContents, FragmentHelper.ItemClickListener itemClickListener, int i) {
        this.holder = videoViewHolder;
        this.content = recordedVideoContents;
        this.listener = itemClickListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecordedVideoContents recordedVideoContents = this.content;
        if (recordedVideoContents != null) {
            recordedVideoContents.setContentId(this.holder.outer.contentId);
        }
        if (this.content != null) {
            recordedVideoContents.setContentType(String.valueOf(this.holder.outer.columnCount));
        }
        this.listener.onItemClick(view, this.content, this.position);
    }
}
