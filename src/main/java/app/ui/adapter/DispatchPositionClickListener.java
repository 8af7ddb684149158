/*
 * Handles a tap on a text option in the quiz option list. It first marks the captured position as
 * selected in the holder's adapter, then reports the text view and the position to the item
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener2;

public final class DispatchPositionClickListener implements View.OnClickListener {
   public final QuizOptionAdapter.TextHolder holder;
   public final ItemClickListener2 listener;
   public final int position;

   public DispatchPositionClickListener(QuizOptionAdapter.TextHolder holder, ItemClickListener2 listener, int position) {
      this.holder = holder;
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Without a listener the tap does nothing at all, and the selection does not change either.
      if (this.listener != null) {
         this.holder.adapter.selectOption(this.position);
         this.listener.onItemClick(this.holder.textView, this.position);
      }

   }
}
