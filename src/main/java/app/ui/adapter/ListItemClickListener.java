/*
 * Forwards a tap on a row to an ItemClickListener, handing over the row's container, the item at
 * the captured position and that position.
 */
package app.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.helper.FragmentHelper.ItemClickListener;
import app.base.core.util.model.QuizItem;

import java.util.List;

public final class ListItemClickListener implements View.OnClickListener {
    public final MixedContentAdapter.AudioItemViewHolder holder;
    public final ItemClickListener listener;
    public final int position;

    public ListItemClickListener(MixedContentAdapter.AudioItemViewHolder listItemViewHolder, ItemClickListener itemClickListener, int i) {
        this.holder = listItemViewHolder;
        this.listener = itemClickListener;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ItemClickListener itemClickListener = this.listener;
        // With no listener, the tap is ignored and nothing is read from the holder.
        if (itemClickListener == null) {
            return;
        }
        ConstraintLayout clItem = this.holder.container;
        // The item is read from the adapter's list when the click happens, not at bind time. If
        // that list is null, the listener gets a null item along with the position.
        List<QuizItem> items = this.holder.adapter.items;
        itemClickListener.onItemClick(clItem, items == null ? null : (QuizItem) items.get(this.position), this.position);
    }
}
