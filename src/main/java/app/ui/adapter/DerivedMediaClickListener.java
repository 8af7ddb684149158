/*
 * Click handler that holds a view holder, a derived-media listener, one media item and its
 * position. On click it reports the holder's root itemView, not the view that was clicked, to
 * onMediaClick. It passes the item and the position with it, plus a fixed fourth argument of 700.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;

public final class DerivedMediaClickListener implements View.OnClickListener {
    public final AudioFileAdapter2.AudioFileViewHolder holder;
    public final FragmentHelper.DerivedMediaListener listener;
    public final SolladorDerivedMedia media;
    public final int position;

    public DerivedMediaClickListener(AudioFileAdapter2.AudioFileViewHolder mediaItemViewHolder, FragmentHelper.DerivedMediaListener derivedMediaListener, SolladorDerivedMedia derivedMedia, int position) {
        this.holder = mediaItemViewHolder;
        this.listener = derivedMediaListener;
        this.media = derivedMedia;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onMediaClick(this.holder.itemView, this.media, this.position, 700);
    }
}
