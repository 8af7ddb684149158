/*
 * Forwards a click on a live class row to a FragmentHelper.ItemClickListener. It passes the
 * clicked view, the schedule entry and the row position, which were all captured when the row was
 * bound rather than read at click time.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;

import app.common.helper.FragmentHelper;

public final class LiveClassClickListener implements View.OnClickListener {
   public final FragmentHelper.ItemClickListener listener;
   public final LiveClassSheduleResp response;
   public final int position;

   public LiveClassClickListener(FragmentHelper.ItemClickListener listener, LiveClassSheduleResp response, int position) {
      this.listener = listener;
      this.response = response;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onItemClick(view, this.response, this.position);
   }
}
