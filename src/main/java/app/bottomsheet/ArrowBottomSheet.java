/*
 * Drives a bottom sheet whose arrow view points up or down with the sheet's state. It forwards
 * sheet events to an optional outside callback, turns the arrow when the sheet settles, and
 * toggles the sheet when the arrow is clicked.
 */
package app.bottomsheet;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.sollador.yesudas.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ArrowBottomSheet extends PeekHeightSheet implements View.OnClickListener{
    /**
     * Optional listener; when null, state and slide events are simply not forwarded.
     */
    public BottomSheetBehavior.BottomSheetCallback callback;
    public InflatedView bottomView;
    /**
     * Filled by the PeekHeightSheet constructor with the flBottomContainer view.
     */
    public FrameLayout container;

    public ArrowBottomSheet(View view, int peek) {
        super(view, peek);
    }

    public final void rotateArrow(float toDegrees) {
        //The animation is applied to the arrow view in the sheet
        RotateAnimation rotate = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Zero duration with fill-after makes the turn instant and kept; since each animation
        // starts at 0, the angle passed is absolute, so 180 always points the arrow the opposite
        // way from 0.
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        View arrow = view.findViewById(R.id.ivArrow);
        if (arrow != null)
            arrow.startAnimation(rotate);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if(callback != null)
            callback.onStateChanged(bottomSheet, newState);

        //Rotate arrow according to state
        switch (newState) {
            // Only collapsed and expanded turn the arrow; hidden, dragging, half-expanded and
            // settling keep the last angle.
            case BottomSheetBehavior.STATE_HIDDEN:
            default:
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                rotateArrow(0);
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                rotateArrow(180);
                break;
            case BottomSheetBehavior.STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ivArrow){
            //Expand a collapsed sheet, collapse it in any other state
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if(callback != null)
            callback.onSlide(bottomSheet, slideOffset);
    }
}
