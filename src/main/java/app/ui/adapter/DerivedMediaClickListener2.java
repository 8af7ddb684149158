/*
 * Forwards a tap on an audio list row to a DerivedMediaListener. It passes the row's item view,
 * the media, the adapter position and the fixed code 701. All of these were captured when the
 * handler was built, so each click reports the values from that bind.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;

import app.common.helper.FragmentHelper.DerivedMediaListener;

public final class DerivedMediaClickListener2 implements View.OnClickListener {
   public final AudioFileAdapter3.AudioViewHolder holder;
   public final DerivedMediaListener listener;
   public final SolladorDerivedMedia media;
   public final int position;

   public DerivedMediaClickListener2(AudioFileAdapter3.AudioViewHolder holder, DerivedMediaListener listener, SolladorDerivedMedia media, int position) {
      this.holder = holder;
      this.listener = listener;
      this.media = media;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onMediaClick(this.holder.itemView, this.media, this.position, 701);
   }
}
