/*
 * Passes a tapped view, together with the Attachment and position fixed at construction, on to a
 * FragmentHelper.ItemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;
import app.util.media.Attachment;

public final class ItemClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final Attachment item;
    public final int position;

    public ItemClickListener(FragmentHelper.ItemClickListener listener, Attachment item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is called without a null check, so it must be set.
        listener.onItemClick(view, item, position);
    }
}
