/*
 * Passes a sub-topic row tap to the item listener, with the tapped view and the response and
 * position captured at bind time. The adapter only builds this handler when both the listener and
 * the response are non-null.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;

import app.common.helper.FragmentHelper.ItemClickListener;

public final class SubTopicClickListener implements View.OnClickListener {
   public final ItemClickListener listener;
   public final SolladorAppSubTopicResponse response;
   public final int position;

   public SubTopicClickListener(ItemClickListener listener, SolladorAppSubTopicResponse response, int position) {
      this.listener = listener;
      this.response = response;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onItemClick(view, this.response, this.position);
   }
}
