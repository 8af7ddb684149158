package com.sollador.enterprise.utility.ExpandableLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that is always shown; the other children are
 * its content, shown only while expanded. A tap on the header toggles the content and tells the
 * listener the new state.
 */
public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        void onExpand(boolean expanded);
    }

    private boolean expanded;
    private OnExpandListener onExpandListener;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child gets the click. With no children there is no header, and nothing
        // toggles.
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state changes before the listener runs, so onExpand and isExpanded both
                    // report the new state.
                    setExpand(!expanded);
                    if (onExpandListener != null) {
                        onExpandListener.onExpand(expanded);
                    }
                }
            });
        }
        // Applies the starting state to the inflated children; it is collapsed unless setExpand
        // ran earlier. Children added later stay visible until setExpand runs again.
        setExpand(expanded);
    }

    /** Shows or hides the content without telling the listener. */
    public void setExpand(boolean expand) {
        expanded = expand;
        // Starts at 1, so the header is never hidden.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expand ? VISIBLE : GONE);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        onExpandListener = listener;
    }
}
