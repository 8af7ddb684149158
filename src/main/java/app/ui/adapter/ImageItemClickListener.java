/*
 * Forwards a tap on an image row of MixedContentAdapter to a FragmentHelper.ItemClickListener,
 * passing the holder's image view rather than the view that was clicked.
 */
package app.ui.adapter;

import android.view.View;

import java.util.List;

import app.common.helper.FragmentHelper;
import app.base.core.util.model.QuizItem;

public final class ImageItemClickListener implements View.OnClickListener {

    public final MixedContentAdapter.ImageItemViewHolder holder;

    public final FragmentHelper.ItemClickListener listener;

    public final int position;

    public ImageItemClickListener(
            final MixedContentAdapter.ImageItemViewHolder holder,
            final FragmentHelper.ItemClickListener listener,
            final int position) {

        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            // The list is read from the holder's adapter when the click happens, so a replaced
            // list is seen. The position was fixed at construction, and a null list sends a null
            // item.
            List<QuizItem> items = holder.adapter.items;

            listener.onItemClick(
                    holder.image,
                    items != null ? items.get(position) : null,
                    position);
        }
    }
}
