/*
 * Reacts to a feedback row's expand toggle by updating the owning FeedbackAdapter2's record of
 * expanded rows and selected row, then rotating that row's arrow. It first refreshes the
 * previously selected row so its rebind can collapse it, then flips this row's membership in
 * expandedPositions. For example, with row 2 selected and row 5 expanding, row 2 is rebound, 5 is
 * added, 2 is removed and selectedPosition becomes 5.
 */
package app.ui.adapter;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.sollador.enterprise.utility.ExpandableLayout.ExpandableLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandListener implements ExpandableLayout.OnExpandListener {
    public final FeedbackAdapter2.FeedbackViewHolder holder;
    public final int position;

    public ExpandListener(FeedbackAdapter2.FeedbackViewHolder feedbackViewHolder, int position) {
        this.holder = feedbackViewHolder;
        this.position = position;
    }

    @Override
    public final void onExpand(boolean expanded) {
        int previousPosition = this.holder.adapter.selectedPosition;
        // -1 means no row is selected, so there is nothing to refresh.
        if (previousPosition >= 0) {
            this.holder.adapter.notifyItemRangeChanged(previousPosition, 1);
        }
        FeedbackAdapter2.FeedbackViewHolder feedbackViewHolder = this.holder;
        int position = this.position;
        ImageView imageView = feedbackViewHolder.imageArrow;
        Objects.requireNonNull(feedbackViewHolder.adapter);
        Intrinsics.checkNotNullParameter(imageView, "iv_arrow");
        RotateAnimation rotateAnimation = null;
        if (feedbackViewHolder.adapter.expandedPositions.contains(position)) {
            // Both animations pivot on the arrow's centre: type 1 is relative-to-self, and 0.5 is
            // half its width and height.
            rotateAnimation = new RotateAnimation(90.0f, 180.0f, 1, 0.5f, 1, 0.5f);
            feedbackViewHolder.adapter.expandedPositions.remove(position);
            if (feedbackViewHolder.adapter.selectedPosition == position) {
                feedbackViewHolder.adapter.selectedPosition = -1;
            }
        } else {
            rotateAnimation = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
            feedbackViewHolder.adapter.expandedPositions.add(position);
            int selectedPosition = feedbackViewHolder.adapter.selectedPosition;
            if (selectedPosition != position) {
                feedbackViewHolder.adapter.expandedPositions.remove(selectedPosition);
                feedbackViewHolder.adapter.selectedPosition = position;
            }
            feedbackViewHolder.adapter.selectedPosition = position;
        }
        // The arrow turns at a constant rate over 300 ms, and setFillAfter keeps it at its end
        // angle of 180 degrees once the animation ends.
        rotateAnimation.setDuration(300L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }
}
