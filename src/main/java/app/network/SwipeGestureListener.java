/*
 * Turns vertical flings into bottom-sheet state changes. onDown returns true so GestureDetector
 * keeps tracking and can report the fling. A fling counts only when its dominant axis moved more
 * than 100 px at more than 100 px/s.
 */
package app.network;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BottomSheetBehavior<View> bottomSheet;

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        int state;
        float zero = 0;
        try {
            float deltaY = motionEvent2.getY() - motionEvent.getY();
            float deltaX = motionEvent2.getX() - motionEvent.getX();
            // Equal deltas go to the vertical branch. Horizontal flings past both thresholds
            // return true, consuming the event without changing the sheet.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (Math.abs(deltaX) > 100 && Math.abs(velocityX) > 100) {
                    int direction = deltaX > zero ? 1 : deltaX == zero ? 0 : -1;
                    return true;
                }
            } else if (Math.abs(deltaY) > 100 && Math.abs(velocityY) > 100) {
                BottomSheetBehavior<View> behavior = this.bottomSheet;
                // A downward fling collapses the sheet, an upward one expands it.
                if (deltaY > zero) {
                    state = 4;
                } else {
                    state = 3;
                }
                behavior.setState(state);
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public SwipeGestureListener(BottomSheetBehavior<View> bottomSheetBehavior) {
        super();
        this.bottomSheet = bottomSheetBehavior;
    }
}
