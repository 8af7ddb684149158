/*
 * Forwards a tap on a media row to a DerivedMediaListener, passing the row view, the media item
 * and the position captured when this handler was made.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.DerivedMediaListener;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;

public final class DerivedMediaActionClickListener implements View.OnClickListener {
    public final AudioFileAdapter.AudioFileViewHolder holder;
    public final DerivedMediaListener listener;
    public final SolladorDerivedMedia media;
    public final int position;

    public DerivedMediaActionClickListener(AudioFileAdapter.AudioFileViewHolder mediaViewHolder, DerivedMediaListener derivedMediaListener, SolladorDerivedMedia solladorDerivedMedia, int i) {
        this.holder = mediaViewHolder;
        this.listener = derivedMediaListener;
        this.media = solladorDerivedMedia;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        DerivedMediaListener derivedMediaListener = this.listener;
        // Passes the holder's root item view, not the tapped view. The constant 703 goes through
        // unchanged, where DerivedMediaClickListener3 sends 702 through the same method.
        derivedMediaListener.onMediaClick(this.holder.itemView, this.media, this.position, 703);
    }
}
