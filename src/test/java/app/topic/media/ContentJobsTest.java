package app.topic.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreSubtopicListActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.listeners.SubjectsFragment;
import testing.AppTest;

/** The learning-content jobs: topics, subtopics, units, media, notes, recorded and live videos, audio recording. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Before
    public void setUp() {
        AppTest.resetServer();
        AppTest.signIn("asha", "asha@123");
        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
    }

    /** Texts of the rows a RecyclerView shows (the first TextView of each row). */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTopic)).getText().toString());
        }
        return texts;
    }

    @Test
    public void subjectsPageListsTopicsAndOpensOne() {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        SubjectsFragment[] page = new SubjectsFragment[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof SubjectsFragment && f.getView() != null) page[0] = (SubjectsFragment) f;
            return page[0] != null;
        });
        RecyclerView list = page[0].requireView().findViewById(R.id.rvTopicDetails);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        AppTest.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(List.of("Fractions", "Geometry"), rows(list));
        list.getChildAt(0).findViewById(R.id.cly).performClick();
        Activity topic = AppTest.next(dashboard);
        assertEquals(ExploreSubtopicListActivity.class, topic.getClass());
        assertEquals("Fractions", ((TextView) topic.findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
