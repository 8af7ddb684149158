/*
 * Click handler for an image option row: with a callback set, it selects this row's position in
 * the owning adapter and then reports the row's image view and position.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

public final class ImageClickListener implements View.OnClickListener {
    public final OptionAdapter.ImageHolder holder;
    public final FragmentHelper.ItemClickListener2 callback;
    public final int position;

    public ImageClickListener(final OptionAdapter.ImageHolder imageHolder, final FragmentHelper.ItemClickListener2 listener, int i) {
        this.holder = imageHolder;
        this.callback = listener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback the click does nothing, not even the selection.
        if (callback != null) {
            holder.outer.selectOption(position);
            callback.onItemClick(holder.imageView, position);
        }
    }
}
