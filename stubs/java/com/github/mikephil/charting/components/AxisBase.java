// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which can't be had here.
// Only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Settings shared by the x and y axes. */
public abstract class AxisBase {

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private float axisMinimum;
    private float granularity = 1f;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    /**
     * Defaults to 0 here, while the library starts grid and axis lines gray.
     */
    private int gridColor;
    private float gridLineWidth = 1f;
    private int axisLineColor;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Stored as given; the library clamps the count to between 2 and 25.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }
}
