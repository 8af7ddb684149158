/*
 * Forwards a click on a live class video row to a FragmentHelper.ItemClickListener. It passes the
 * clicked view, the video response and the row position, all fixed when the handler was created.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;

import app.common.helper.FragmentHelper;

public final class LiveClassVideoClickListener implements View.OnClickListener {
   public final FragmentHelper.ItemClickListener listener;
   public final LiveClassVideoResp response;
   public final int position;

   public LiveClassVideoClickListener(FragmentHelper.ItemClickListener listener, LiveClassVideoResp response, int position) {
      this.listener = listener;
      this.response = response;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onItemClick(view, this.response, this.position);
   }
}
