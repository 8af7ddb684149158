/*
 * Click handler for an image option row: when a listener is set, it selects this position in the
 * owning QuizOptionAdapter and then reports the image view and position to that listener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener2;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final ItemClickListener2 listener;
    public final int position;
    public final QuizOptionAdapter.ImageHolder holder;

    public ImageOptionClickListener(QuizOptionAdapter.ImageHolder holder, ItemClickListener2 listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener2 s = listener;
        // With no listener the click does nothing at all, not even selection.
        if (s != null) {
          holder.adapter.selectOption(position);
          s.onItemClick(holder.imageView, position);
        }
      }
}
