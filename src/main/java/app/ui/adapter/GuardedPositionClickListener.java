/*
 * Handles a tap on an audio option in the quiz option list. It marks the captured position as
 * selected in the holder's adapter, then reports the audio layout and the position to the item
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener2;

public final class GuardedPositionClickListener implements View.OnClickListener {
   public final QuizOptionAdapter.AudioHolder holder;
   public final ItemClickListener2 listener;
   public final int position;

   public GuardedPositionClickListener(QuizOptionAdapter.AudioHolder holder, ItemClickListener2 listener, int position) {
      this.holder = holder;
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // The selection and the callback both sit inside this null check, so with no listener the
      // tap is ignored.
      if (this.listener != null) {
         this.holder.adapter.selectOption(this.position);
         this.listener.onItemClick(this.holder.audioLayout, this.position);
      }

   }
}
