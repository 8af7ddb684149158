// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which can't be had here.
// Only the members the app calls. It keeps what it is given and draws the lines plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Nothing is animated: the chart is simply redrawn. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /**
     * Selects the entry at x in the given data set, as a tap on it would: the marker is refreshed
     * and the listener told. With no such entry the listener hears that nothing is selected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry found = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            LineDataSet set = data.getDataSetByIndex(dataSetIndex);
            for (int i = 0; i < set.getEntryCount() && found == null; i++) {
                if (set.getEntryForIndex(i).getX() == x) {
                    found = set.getEntryForIndex(i);
                }
            }
        }
        if (found == null) {
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        Highlight highlight = new Highlight(found.getX(), found.getY(), dataSetIndex);
        if (marker != null) {
            marker.refreshContent(found, highlight);
        }
        if (selectionListener != null) {
            selectionListener.onValueSelected(found, highlight);
        }
    }

    public float getXChartMin() {
        return bound(true, false);
    }

    public float getXChartMax() {
        return bound(true, true);
    }

    public float getYChartMin() {
        return bound(false, false);
    }

    public float getYChartMax() {
        return bound(false, true);
    }

    /** The whole chart is always in view. */
    public float getLowestVisibleX() {
        return getXChartMin();
    }

    public float getHighestVisibleX() {
        return getXChartMax();
    }

    private float bound(boolean onX, boolean max) {
        float result = 0f;
        boolean any = false;
        for (int s = 0; data != null && s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float v = onX ? set.getEntryForIndex(i).getX() : set.getEntryForIndex(i).getY();
                if (!any || (max ? v > result : v < result)) {
                    result = v;
                    any = true;
                }
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = getXChartMin();
        float yMin = getYChartMin();
        float xRange = Math.max(getXChartMax() - xMin, 1f);
        float yRange = Math.max(getYChartMax() - yMin, 1f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine((a.getX() - xMin) / xRange * getWidth(),
                        getHeight() - (a.getY() - yMin) / yRange * getHeight(),
                        (b.getX() - xMin) / xRange * getWidth(),
                        getHeight() - (b.getY() - yMin) / yRange * getHeight(), paint);
            }
        }
    }
}
