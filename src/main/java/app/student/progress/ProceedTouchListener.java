/*
 * Resets the proceed button's progress to 0 when a touch on the view is released, for an
 * ErrorDisplayView owner. Actions 0 and 1 run identical steps, and any other action throws a
 * NullPointerException. Returning false leaves every touch unconsumed, so the view's own touch and
 * click handling still runs.
 */
package app.student.progress;

import android.view.MotionEvent;
import android.view.View;

import com.dd.CircularProgressButton;
import com.sollador.yesudas.R;


import kotlin.jvm.internal.Intrinsics;

public final class ProceedTouchListener implements View.OnTouchListener {
    // Only 0 and 1 are valid; both reset the proceed button on touch release
    public final int action;
    public final Object owner;

    public ProceedTouchListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (this.action != 0) {
            if (this.action != 1) {
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
            // Action 1 is MotionEvent.ACTION_UP, the finger lifting, and down or move events leave
            // the button alone.
            if (motionEvent.getAction() == 1) {
                // The button is found by R.id.bt_proceed through the owner on each release, and
                // the owner must be an ErrorDisplayView or the cast fails.
                CircularProgressButton bt_proceed = (CircularProgressButton) ((ErrorDisplayView) this.owner).findCachedViewById(R.id.bt_proceed);
                Intrinsics.checkNotNullExpressionValue(bt_proceed, "bt_proceed");
                bt_proceed.setProgress(0);
            }
            // false lets the view's own touch handling, such as click detection, still receive the
            // event.
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        if (motionEvent.getAction() == 1) {
            CircularProgressButton bt_proceed2 = (CircularProgressButton) ((ErrorDisplayView) this.owner).findCachedViewById(R.id.bt_proceed);
            Intrinsics.checkNotNullExpressionValue(bt_proceed2, "bt_proceed");
            bt_proceed2.setProgress(0);
        }
        return false;
    }
}
