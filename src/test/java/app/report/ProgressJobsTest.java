/*
 * Robolectric tests for the student progress screens, run against a test server that each test
 * resets and then seeds. setUp signs a student in, writes the student's profile into the app's
 * shared preferences and records one graded homework through a test endpoint, so the progress
 * activity takes its header text from preferences and its report figures from the server. The
 * report test checks the header, the overall percentage, the five-month line chart and the subject
 * list as it switches between exam filters. The other test checks the performance monitor screen's
 * logo, bottom sheet and back button. Waits poll because the screens fill in only after network
 * replies arrive.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.github.mikephil.charting.data.LineDataSet;
import com.sollador.enterprise.ui.activity.PerformanceMonitorActivity;
import com.sollador.enterprise.ui.activity.ProgressActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import testing.AppTest;

/** Progress and report jobs: the performance monitor, the bottom-sheet screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgressJobsTest {

    @Before
    public void setUp() {
        // The server is reset first so that grades from an earlier test cannot add to the totals
        // asserted below.
        AppTest.resetServer();
        AppTest.signIn("asha", "asha@123");
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", Context.MODE_PRIVATE).edit()
                .putString("student_id", "501").putString("student_name", "Asha Nair")
                .putString("student_class_name", "Class 7").putString("student_division", "A")
                .putString("student_class_in_charge_name", "Ravi Kumar").apply();
        // the teacher marks homework 82 this month: 4 of 5
        AppTest.call("POST", "_test/grade?student_id=501&activity_id=82&marks=4", null, null);
    }

    /**
     * Reads a TextView's current text as a String; the cast throws ClassCastException if the id
     * names a view that is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the chart only once its data has been set, because the chart is filled after the
     * server answers.
     */
    static LineChart chartOf(Activity progress) {
        LineChart chart = progress.findViewById(R.id.lineChartProgress);
        AppTest.waitUntil(() -> chart.getData() != null);
        return chart;
    }

    @Test
    public void performanceMonitorShowsOverallMonthlyAndExamReports() {
        Activity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        assertEquals("Asha Nair", text(progress, R.id.tvname));
        assertEquals("Class 7 A", text(progress, R.id.tvClassName));
        assertEquals("Ravi Kumar", text(progress, R.id.tvIncharge));
        // 72 of 100 from the data, 8 of 10 and 4 of 5 from graded tasks: 84 of 115
        ProgressBar bar = progress.findViewById(R.id.overallProgressBar);
        // 84 of 115 is about 0.730, so the bar shows 73 whether the screen rounds or truncates;
        // waiting on the bar lets the report load finish before the text assertions run.
        AppTest.waitUntil(() -> bar.getProgress() == 73);
        assertEquals("9800000501", text(progress, R.id.tvPhone));
        assertEquals("73 %", text(progress, R.id.tvOverallPerfo));

        // the last five months, oldest first; this month's average is 80
        LineDataSet points = chartOf(progress).getData().getDataSetByIndex(0);
        // Starting four months back and stepping one month on each pass gives indexes 0 to 4,
        // which cover the four earlier months and then the current one; the expected label is the
        // full month name that SimpleDateFormat "MMMM" renders in the default locale.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -4);
        for (int i = 0; i < 5; i++, month.add(Calendar.MONTH, 1)) {
            assertEquals(new SimpleDateFormat("MMMM").format(month.getTime()),
                    chartOf(progress).getXAxis().getValueFormatter().getFormattedValue(i));
            // Each entry's x must equal its index, because the axis formatter maps that index to
            // the month label checked above.
            assertEquals(i, points.getEntryForIndex(i).getX(), 0);
        }
        assertEquals(80, points.getEntryForIndex(4).getY(), 0);
        assertEquals(ContextCompat.getColor(progress, R.color.light_green), points.getColor());

        RecyclerView subjects = progress.findViewById(R.id.rvSubjectPerformance);
        AppTest.waitUntil(() -> subjects.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Mathematics", "Science"), AppTest.rows(subjects, R.id.tvSubjectName));
        // The quarter exam filter narrows the list to one row that carries the exam score; the
        // main exam filter has no rows, so the empty view shows instead.
        progress.findViewById(R.id.btnQuarterExam).performClick();
        AppTest.waitUntil(() -> subjects.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Score :65"), AppTest.rows(subjects, R.id.tvScore));
        progress.findViewById(R.id.btnMainExam).performClick();
        AppTest.waitUntil(() -> progress.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void performanceMonitorScreenHasLogoAndBottomSheet() {
        Activity screen = Robolectric.buildActivity(PerformanceMonitorActivity.class).setup().get();
        assertEquals(R.drawable.ic_logo, shadowOf(((ImageView) screen.findViewById(R.id.ivDash)).getDrawable()).getCreatedFromResId());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(screen.findViewById(R.id.cvBottomPanel));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertFalse(sheet.isHideable());
        // The back icon finishes the screen; no other activity is needed for this to pass.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
