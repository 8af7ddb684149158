/*
 * Exposes an animatable phaseX value for the caller to read during animation. createPhaseAnimator
 * builds an animator that drives the value from 0 to 1 and attaches the optional update listener.
 * Until an animator runs, phaseX stays at 1.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class PhaseAnimator {

    public ValueAnimator.AnimatorUpdateListener listener;

    private float mPhaseX = 1f;

    public PhaseAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public final ObjectAnimator createPhaseAnimator(int duration,
                                                    Interpolators.Easing interpolator) {
        // ObjectAnimator finds setPhaseX and getPhaseX by reflection from the name "phaseX", so
        // renaming those methods breaks the animation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX",
                0f, 1f);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        if (listener != null)
            animator.addUpdateListener(listener);
        return animator;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }

}
