/*
 * Holds shared easing curves, each mapping animation progress f to an eased value. Easing adds
 * nothing to TimeInterpolator, so these objects can be passed anywhere an Android interpolator is
 * accepted, as PhaseAnimator does.
 */
package app.anim;

import android.animation.TimeInterpolator;

/**
 * Public class for placing static Interpolators.
 */
public class Interpolators {
    public static final Easing expoOut = new Easing() {
        @Override
        public float getInterpolation(float f) {
            // Computes two to the power 10(f - 1), so f = 1 gives 1 and f = 0.5 gives 2^-5 =
            // 0.03125. Zero is special-cased because the formula would give 2^-10 there, not 0.
            return f == 0.0f ? 0.0f : (float) Math.pow(2.0d, (f - 1.0f) * 10.0f);
        }
    };

    public static final Easing bounceOut = new Easing() {
        @Override
        public float getInterpolation(float f) {
            float f2 = f;
            // Four parabolic pieces share the same curvature, and each later piece sits on a
            // higher offset, so the output rises toward 1 through shrinking bumps.
            if (f2 < 0.36363637f) {
                return 7.5625f * f2 * f2;
            } else {
                if (f2 < 0.72727275f) {
                    float f3 = f2 - 0.54545456f;
                    return (7.5625f * f3 * f3) + 0.75f;
                } else if (f2 < 0.90909094f) {
                    float f4 = f2 - 0.8181818f;
                    return (7.5625f * f4 * f4) + 0.9375f;
                } else {
                    float f5 = f2 - 0.95454544f;
                    return (7.5625f * f5 * f5) + 0.984375f;
                }
            }
        }
    };

    public static final Easing bounceIn = new Easing() {
        @Override
        public float getInterpolation(float f) {
            // Mirrors bounceOut in both input and output, so bounceIn(0) = 1 - bounceOut(1).
            return 1.0f - bounceOut.getInterpolation(1.0f - f);
        }
    };

    public static final Easing LINEAR = new Easing() {
        @Override
        public float getInterpolation(float f) {
            return f;
        }
    };

    public interface Easing extends TimeInterpolator {
    }
}
