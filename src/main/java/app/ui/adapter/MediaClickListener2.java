/*
 * Forwards a tap on an answer media row to an ItemClickListener, together with the media item and
 * position captured when the row was bound.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.assignedtask.SolladorAnswerMedia;

import app.common.helper.FragmentHelper;

public final class MediaClickListener2 implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorAnswerMedia media;
    public final int position;

    public MediaClickListener2(FragmentHelper.ItemClickListener itemClickListener, SolladorAnswerMedia solladorAnswerMedia, int position) {
        this.listener = itemClickListener;
        this.media = solladorAnswerMedia;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The view passed on is the tapped view, so the listener receives the row layout.
        this.listener.onItemClick(view, this.media, this.position);
    }
}
