/*
 * Click handler for a video option row: it calls selectOption with its position on the adapter
 * reached through the holder, then reports the holder's video layout and position to the listener
 * if there is one.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener2;

public final class OptionClickListener implements View.OnClickListener {
    public final ItemClickListener2 listener;
    public final int position;
    public final OptionAdapter.VideoHolder holder;

    public OptionClickListener(OptionAdapter.VideoHolder holder, int position, ItemClickListener2 listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Selection runs even when no listener is set, unlike the image option handler.
        holder.outer.selectOption(position);
        ItemClickListener2 s = listener;
        if (s != null)
            s.onItemClick(holder.videoLayout, position);
    }
}
