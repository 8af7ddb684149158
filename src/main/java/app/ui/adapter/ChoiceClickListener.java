/*
 * Click handler for a text option row: when a callback is set it selects this row's position in
 * the owning adapter, then reports the row's layout and position to that callback.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

public final class ChoiceClickListener implements View.OnClickListener {
    public final OptionAdapter.TextHolder holder;
    public final FragmentHelper.ItemClickListener2 callback;
    public final int position;

    public ChoiceClickListener(final OptionAdapter.TextHolder choiceHolder, final FragmentHelper.ItemClickListener2 listener, int i) {
        this.holder = choiceHolder;
        this.callback = listener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            holder.outer.selectOption(position);
        }
        // Without a callback the click does nothing; with one, the adapter is redrawn before the
        // callback runs.
        FragmentHelper.ItemClickListener2 listener = callback;
        if (listener != null) {
            listener.onItemClick(holder.textLayout, position);
        }
    }
}
