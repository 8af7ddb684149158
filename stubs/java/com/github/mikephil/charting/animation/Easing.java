// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which can't be had here.
// Only the members the app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Backs up a little before moving forward: t * t * ((s + 1) * t - s) with s = 1.70158. */
    public static final EasingFunction EaseInBack = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            float s = 1.70158f;
            return t * t * ((s + 1f) * t - s);
        }
    };
}
