/*
 * Handles a tap on a unit row. It stores the captured position as the adapter's selectedPosition,
 * then rebinds every row so the highlight moves to the tapped row. Finally it passes the tapped
 * view, the unit and the position to the item listener if one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;

import app.common.helper.FragmentHelper.ItemClickListener;

public final class SelectableUnitClickListener implements View.OnClickListener {
   public final SelectableUnitAdapter.SelectableUnitViewHolder holder;
   public final int position;
   public final ItemClickListener listener;
   public final BaashaUnitResponse response;

   public SelectableUnitClickListener(SelectableUnitAdapter.SelectableUnitViewHolder holder, boolean clickable, int position, ItemClickListener listener, BaashaUnitResponse response) {
      this.holder = holder;
      this.position = position;
      this.listener = listener;
      this.response = response;
   }

   @Override
   public final void onClick(View view) {
      SelectableUnitAdapter adapter = this.holder.adapter;
      adapter.selectedPosition = this.position;
      // All rows must be rebound so that the row selected before is redrawn without its highlight.
      adapter.notifyDataSetChanged();
      ItemClickListener listener = this.listener;
      if (listener != null) {
         listener.onItemClick(view, this.response, this.position);
      }

   }
}
