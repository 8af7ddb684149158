/*
 * Scrolls a view group vertically in step with a ValueAnimator, turning each absolute animated
 * value into the increment since the previous frame.
 */
package app.ui.scroll;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.sollador.enterprise.utility.ExpandableLayout.ExpandableLayout;

public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup group;
    public int scrollDelta;
    public int previousValue;

    public ScrollAnimatorListener(ExpandableLayout layout, ViewGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // previousValue starts at 0, so values 0, 40 and 100 scroll by 0, 40 and 60. The animated
        // value must be an Integer, or the cast throws.
        scrollDelta = (int) animation.getAnimatedValue() - previousValue;
        previousValue = (int) animation.getAnimatedValue();
        group.scrollBy(0, scrollDelta);
    }
}
