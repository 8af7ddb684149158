package app.base.core.util;

import android.os.CountDownTimer;

/**
 * Count-down timer of the exam screens; subclasses say what each tick and the end do.
 */
public abstract class CountDownTimer2 extends CountDownTimer {

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
