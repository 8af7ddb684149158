/*
 * Forwards a tap on a video row of MixedContentAdapter to a FragmentHelper.ItemClickListener,
 * passing the holder's container view rather than the view that was clicked.
 */
package app.ui.adapter;

import android.view.View;

import java.util.List;

import app.common.helper.FragmentHelper;
import app.base.core.util.model.QuizItem;

public final class LayoutItemClickListener implements View.OnClickListener {

    public final MixedContentAdapter.VideoItemViewHolder holder;

    public final FragmentHelper.ItemClickListener listener;

    public final int position;

    public LayoutItemClickListener(
            final MixedContentAdapter.VideoItemViewHolder holder,
            final FragmentHelper.ItemClickListener listener,
            final int position) {

        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        if (listener != null) {
            // The list is read from the holder's adapter when the click happens, not at bind time.
            // The position was fixed at construction, and a null list sends a null item.
            List<QuizItem> items = holder.adapter.items;
            listener.onItemClick(holder.container,
                    items != null ? items.get(position) : null,
                    position);
        }
    }
}
