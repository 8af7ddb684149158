/*
 * Handles a tap on an option row in two steps. First it tells the holder's enclosing OptionAdapter
 * to select this position, then it reports the tap to the listener with the holder's audioLayout
 * and the position. Both steps run only when a listener was supplied, so with a null listener a
 * tap does nothing.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

public final class ExpandableItemClickListener implements View.OnClickListener {
    public final OptionAdapter.AudioHolder holder;
    public final FragmentHelper.ItemClickListener2 listener;
    public final int position;

    public ExpandableItemClickListener(OptionAdapter.AudioHolder audioHolder, FragmentHelper.ItemClickListener2 itemClickListener2, int i) {
        this.holder = audioHolder;
        this.listener = itemClickListener2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FragmentHelper.ItemClickListener2 itemClickListener2 = this.listener;
        if (itemClickListener2 != null) {
            this.holder.outer.selectOption(this.position);
        }
        FragmentHelper.ItemClickListener2 itemClickListener22 = this.listener;
        if (itemClickListener22 != null) {
            itemClickListener22.onItemClick(this.holder.audioLayout, this.position);
        }
    }
}
