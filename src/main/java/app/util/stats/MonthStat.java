package app.util.stats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One month's point of the progress chart: its label, the month name and the average marks.
 * Ordered by time, oldest first, over the last twelve months.
 */
public class MonthStat implements Comparable<MonthStat> {

    public String label;

    /**
     * Boxed, so a missing value stays null rather than 0.
     */
    public Integer marks;

    public String month;

    public MonthStat() {
    }

    public MonthStat(String label, Integer marks, String month) {
        this.label = label;
        this.marks = marks;
        this.month = month;
    }

    // How many months back from the current one this month's name lies, 0 to 11; -1 if unknown.
    private int monthsAgo() {
        if (month == null) {
            return -1;
        }
        try {
            // Only the first word is parsed, using the device locale's month names. For example,
            // "March" gives month index 2.
            Date date = new SimpleDateFormat("MMMM").parse(month.trim().split(" ")[0]);
            Calendar calendar = Calendar.getInstance();
            int current = calendar.get(Calendar.MONTH);
            calendar.setTime(date);
            // The year is ignored. With April current (3) and a March stat (2): (3 - 2 + 12) % 12
            // = 1. The same month a year earlier gives 0.
            return (current - calendar.get(Calendar.MONTH) + 12) % 12;
        } catch (ParseException e) {
            return -1;
        }
    }

    @Override
    public int compareTo(MonthStat other) {
        // The arguments are reversed, so more months ago sorts first. Unparsable months (-1) sort
        // last.
        return Integer.compare(other.monthsAgo(), monthsAgo());
    }
}
