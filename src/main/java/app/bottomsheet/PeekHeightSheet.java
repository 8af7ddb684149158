package app.bottomsheet;

import android.view.View;
import android.widget.FrameLayout;

import com.sollador.yesudas.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

//Base callback that sets up the bottom sheet behavior of a view with a peek height given in dp
public abstract class PeekHeightSheet extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Set once in the constructor and used by subclasses to read and change the sheet state.
     */
    public BottomSheetBehavior behavior;
    public View view;
    public int peekHeight;

    public PeekHeightSheet(View view, int peekHeight) {
        getClass().getSimpleName();
        this.view = view;
        this.peekHeight = peekHeight;

        // The view must be a child of a CoordinatorLayout with a BottomSheetBehavior, otherwise
        // from() throws.
        behavior = BottomSheetBehavior.from(view);
        behavior.setHideable(false);

        // The peek height is kept in dp and converted here using the view's display density.
        behavior.setPeekHeight(dpToPixel(peekHeight));

        //Replaces any callbacks already set on the behavior with this one
        behavior.setBottomSheetCallback(this);
        //The container belongs to the subclass, which is expected to be an ArrowBottomSheet
        ((ArrowBottomSheet) this).container = (FrameLayout) view.findViewById(R.id.flBottomContainer);
    };




    /**
     * Convert dp to pixel
     *
     * @param dp int of density pixel to be converted to px
     * @return pixel in integer
     */
    private int dpToPixel(int dp) {
        final float scale = view.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel for positive values, e.g. 10 dp at density 1.5 gives 15 +
        // 0.5 = 15.5, truncated to 15.
        return (int) (dp * scale + 0.5f);
    }


}
