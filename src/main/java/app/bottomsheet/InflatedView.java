/*
 * Inflates a layout with no parent and keeps the resulting view, plus a field for a
 * PeekHeightSheet.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public abstract class InflatedView {
    public View view;
    public PeekHeightSheet sheet;

    public InflatedView(Context context, int layoutID, FragmentManager titleText, String title) {

        view = LayoutInflater.from(context).inflate(layoutID, null);
    };
}
