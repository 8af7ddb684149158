/*
 * Keeps a single pulsing alpha animation behind a lazily created singleton, so every caller starts
 * and stops the same object.
 */
package app.mobile.learning.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Holds the one pulsing animation shown on an icon while something records or plays.
 */
public final class AnimationHelper {

    private static AnimationHelper instance;

    private Animation animation;

    public static AnimationHelper getInstance() {
        if (instance == null) {
            instance = new AnimationHelper();
        }
        return instance;
    }

    public Animation getAnimation() {
        if (animation == null) {
            // Fades from opaque to 0.3 alpha in 500 ms, then reverses, repeating until stop
            // cancels it.
            animation = new AlphaAnimation(1f, 0.3f);
            animation.setDuration(500);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
        }
        return animation;
    }

    public void stop() {
        if (animation != null) {
            animation.cancel();
        }
    }
}
