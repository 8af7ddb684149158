// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which can't be had here.
// Only the members the app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** A view built from a layout and shown over a selected value. */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called with the selected value; subclasses fill their views first, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Offset from the value's point at which the marker is drawn. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Always zero; the library shifts it to keep markers on the chart.
        return new MPPointF(0f, 0f);
    }
}
