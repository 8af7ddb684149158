package app.student.progress;

import android.view.View;

/**
 * Screen holding the bt_proceed button whose progress ProceedTouchListener resets.
 */
public class ErrorDisplayView extends BaseFragment {

    // Looks the view up in this fragment's view; null while no view exists.
    public View findCachedViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }
}
