/*
 * Handles a tap on a video option in the quiz option list. It selects the captured position in the
 * holder's adapter, then reports the video layout and the position to the item listener if one is
 * set.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener2;

public final class PositionClickListener implements View.OnClickListener {
   public final QuizOptionAdapter.VideoHolder holder;
   public final int position;
   public final ItemClickListener2 listener;

   public PositionClickListener(QuizOptionAdapter.VideoHolder holder, int position, ItemClickListener2 listener) {
      this.holder = holder;
      this.position = position;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // Unlike the text and audio option handlers, this one changes the selection even when no
      // listener is set.
      this.holder.adapter.selectOption(this.position);
      ItemClickListener2 listener = this.listener;
      if (listener != null) {
         listener.onItemClick(this.holder.videoLayout, this.position);
      }

   }
}
