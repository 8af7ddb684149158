/*
 * Click handler for a feedback row. It toggles the row's tick between selected and unselected and
 * keeps the icon drawable and the holder's selected flag in step, then reports the click. The
 * option and position are fixed when FeedbackAdapter builds the handler at bind time.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.common.core.model.FeedbackOption;

public final class FeedbackToggleListener implements View.OnClickListener {

    public final FeedbackAdapter.FeedbackHolder holder;

    public final FragmentHelper.ItemClickListener listener;

    public final FeedbackOption item;

    public final int position;

    public FeedbackToggleListener(
            final FeedbackAdapter.FeedbackHolder holder,
            final FragmentHelper.ItemClickListener listener,
            final FeedbackOption item,
            final int position) {

        this.holder = holder;
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean toggle = holder.selected;
        if (!toggle) {
            holder.checkIcon.setBackgroundResource(R.drawable.ic_tick_selected);
            holder.selected = true;
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.ic_tick_unselected);
            holder.selected = false;
        }
        // Called after the flip, for both ticking and unticking, with the same arguments either
        // way.
        listener.onItemClick(view, item, position);
    }
}
