/*
 * Forwards a tap on a document row of MixedContentAdapter to the item listener. It passes the
 * row's container, the QuizItem at the bound position and the position.
 */
package app.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.helper.FragmentHelper;
import app.base.core.util.model.QuizItem;

import java.util.List;

public final class DocItemClickListener implements View.OnClickListener {
    public final MixedContentAdapter.DocItemViewHolder holder;
    public final FragmentHelper.ItemClickListener listener;
    public final int position;

    public DocItemClickListener(MixedContentAdapter.DocItemViewHolder holder,
                                FragmentHelper.ItemClickListener listener,
                                int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            ConstraintLayout container = holder.container;
            // The item is looked up at tap time from the adapter's current list. A list replaced
            // after binding therefore yields the entry now at that position, and a null list
            // passes null.
            List<QuizItem> items = holder.adapter.items;
            listener.onItemClick(container, items != null ? items.get(position) : null, position);
        }
    }
}
