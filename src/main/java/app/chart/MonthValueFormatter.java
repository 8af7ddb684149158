package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import app.util.stats.MonthStat;

/**
 * X-axis labels of the progress chart: the month of the point at that position, or nothing
 * between points.
 */
public class MonthValueFormatter extends ValueFormatter {

    private final List<MonthStat> monthlyStats;

    public MonthValueFormatter(List<MonthStat> monthlyStats) {
        this.monthlyStats = monthlyStats;
    }

    /**
     * Only whole positions inside the list get a label. For example, 1.4 rounds to 1 but differs
     * from it, so it gets an empty string, as do -1 and size().
     */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= monthlyStats.size() || index != value) {
            return "";
        }
        String label = monthlyStats.get(index).label;
        return label != null ? label : "";
    }
}
