/*
 * Click handler that AudioFileAdapter4 attaches to each row container, holding that row's holder,
 * listener, media item and bind-time position.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.DerivedMediaListener;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;

public final class DerivedMediaClickListener3 implements View.OnClickListener {
    public final AudioFileAdapter4.AudioViewHolder holder;
    public final DerivedMediaListener listener;
    public final SolladorDerivedMedia media;
    public final int position;

    public DerivedMediaClickListener3(AudioFileAdapter4.AudioViewHolder holder, DerivedMediaListener listener, SolladorDerivedMedia media, int i) {
        this.holder = holder;
        this.listener = listener;
        this.media = media;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        DerivedMediaListener derivedMediaListener = this.listener;
        // The listener is not null-checked here because AudioFileAdapter4 builds this object only
        // when its listener is set. The constant 702 is passed through as given.
        derivedMediaListener.onMediaClick(this.holder.itemView, this.media, this.position, 702);
    }
}
