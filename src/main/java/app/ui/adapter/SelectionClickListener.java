/*
 * Handles a tap on an option row. It reports the view, the option model and the position to the
 * item listener, then records that position as the adapter's selectedPosition and rebinds all
 * rows.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener;
import app.common.helper.model.ListItemModel;

public final class SelectionClickListener implements View.OnClickListener {
   public final OptionAdapter2.OptionViewHolder holder;
   public final ItemClickListener listener;
   public final ListItemModel model;
   public final int position;

   public SelectionClickListener(OptionAdapter2.OptionViewHolder holder, ItemClickListener listener, ListItemModel model, int position) {
      this.holder = holder;
      this.listener = listener;
      this.model = model;
      this.position = position;
   }

   @Override
   public final void onClick(View p0) {
      // The listener is called before the selection changes, with no null check, so it must be
      // non-null whenever this handler is attached.
      this.listener.onItemClick(p0, this.model, this.position);
      OptionAdapter2 adapter = this.holder.adapter;
      adapter.selectedPosition = this.position;
      adapter.notifyDataSetChanged();
   }
}
