/*
 * Turns chart entries into a flat float array of rectangles: for each entry visited, four values
 * (left, top, right, bottom) centred on the entry's x, barWidth wide, spanning from zero to the
 * entry's y. fillPoints computes the edges and passes them to addSegment, which writes at the
 * shared field index and advances it. After a fill, index returns to zero. points must hold four
 * floats per non-null entry visited.
 */
package app.chart;

import app.data.ChartEntry;
import app.model.dataset.ChartDataSet;

public class LineBuffer {
    public int index;
    public final float[] points;
    public float entryScale;
    public float valueScale;
    public boolean stacked;
    public boolean flipped;
    public float barWidth;

    public LineBuffer(int size, int count, boolean stacked) {
        index = 0;
        entryScale = 1.0f;
        valueScale = 1.0f;
        points = new float[size];
        this.stacked = false;
        flipped = false;
        barWidth = 1.0f;
        this.stacked = stacked;
    }

    public void fillPoints(ChartDataSet dataSet) {
        float width = this.barWidth;
        // Only a fraction of the entries is visited when entryScale is below one, e.g. 10 entries
        // at scale 0.5 give limit 5, so indices 0 to 4.
        float limit = ((float) dataSet.getEntryCount()) * this.entryScale;
        float halfWidth = width / 2.0f;
        int index = 0;
        while (((float) index) < limit) {
            ChartEntry entry = dataSet.getEntryAt(index);
            if (entry != null) {
                float x = entry.x;
                float y = entry.y;
                float left = x - halfWidth;
                float right = x + halfWidth;
                float top;
                float bottom;
                // A flipped buffer swaps which side of zero is the top edge
                if (flipped) {
                    top = y <= 0.0f ? y : 0.0f;
                    bottom = y >= 0.0f ? y : 0.0f;
                } else {
                    top = y >= 0.0f ? y : 0.0f;
                    bottom = y <= 0.0f ? y : 0.0f;
                }
                // Only the nonzero vertical edge is scaled: unflipped y = 3 gives top 3 scaled and
                // bottom 0, while y = -2 gives top 0 and bottom -2 scaled.
                if (top > 0.0f) {
                    top *= this.valueScale;
                } else {
                    bottom *= this.valueScale;
                }
                this.addSegment(left, top, right, bottom);
            }
            index++;
        }
        // The local loop counter shadows this field, so only addSegment moved it, and resetting it
        // makes the next fill overwrite from the start.
        this.index = 0;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException once fewer than four slots remain after index.
     */
    public void addSegment(float f, float f2, float f3, float f4) {
        this.points[index++] = f;
        this.points[index++] = f2;
        this.points[index++] = f3;
        this.points[index++] = f4;
    }
}
