/*
 * Robolectric tests drive the app's notification, teacher messaging, practice chat, feedback and
 * live class screens against a test server, checking both the rows each screen shows and what the
 * server stores afterwards. Before each test, setUp resets the server, signs in a student and
 * registers a subscription. Tests then open screens either from the dashboard drawer or by
 * building them directly, some with subjects fetched from the server as the "MODE" extra. Loads,
 * sends and refreshes run asynchronously, so each check first polls a condition with waitUntil and
 * only then reads rows or asserts.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanmenex.model.SolladorSubjects;
import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.LiveClassScheduleActivity;
import com.sollador.enterprise.ui.activity.NotificationActivity;
import com.sollador.enterprise.ui.activity.feedback.FeedbackActivity;
import com.sollador.enterprise.ui.activity.feedback.FeedbackActivityTwo;
import com.sollador.enterprise.ui.activity.feedback.FeedbackListActivity;
import com.sollador.enterprise.ui.activity.message.MessagingActivity;
import com.sollador.enterprise.ui.activity.message.MessagingDetailActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.message.ChatMessageFragment;
import app.messages.ui.MessagesFragment;
import app.prefs.SharedPrefsStore;
import testing.AppTest;

/** Messages, notifications, feedback and live class jobs. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {
    /**
     * Bearer for every server call made from the tests and helpers; each setUp replaces it with a
     * fresh sign-in.
     */
    private String token;

    @Before
    public void setUp() {
        // The server is reset first so that exact counts such as stored(...) returning 2 do not
        // pick up rows written by earlier tests.
        AppTest.resetServer();
        token = AppTest.signIn("asha", "asha@123");
        // This call passes no token; it registers a subscription for student 501, the same id that
        // rateAndSubmitFeedback reads feedback back for.
        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
    }

    /** The dashboard, once its student details are stored. */
    private DashboardActivity dashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);
        // Returning before "current_mode" is stored would let later screens start before the
        // student details they read exist.
        AppTest.waitUntil(() -> prefs.getString("current_mode", null) != null);
        return dashboard;
    }

    /**
     * The item id is looked up in the drawer's first header view, not its menu, and the activity
     * that the click starts is returned.
     */
    private Activity fromDrawer(int item) {
        DashboardActivity dashboard = dashboard();
        ((NavigationView) dashboard.findViewById(R.id.nav_view_dash)).getHeaderView(0).findViewById(item).performClick();
        return AppTest.next(dashboard);
    }

    private ArrayList<SolladorSubjects> subjects() {
        String student = AppTest.call("GET", "api/student?fetch_type=1", token, null);
        // Takes the "subjects" field of the first element of "data"; an empty "data" array would
        // make get(0) throw.
        return new Gson().fromJson(JsonParser.parseString(student).getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("subjects"), new TypeToken<ArrayList<SolladorSubjects>>() { }.getType());
    }

    private int stored(String path) {
        // Counts the elements of the server's "data" array, so sends are checked on the server and
        // not only in the list.
        return JsonParser.parseString(AppTest.call("GET", path, token, null)).getAsJsonObject().getAsJsonArray("data").size();
    }

    @Test
    public void notificationsFromDrawer() {
        Activity screen = fromDrawer(R.id.tvNotifications);
        assertEquals(NotificationActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rvNotifications);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("New test"), AppTest.rows(list, R.id.tvTitle));
        assertEquals(List.of("Fractions test is open"), AppTest.rows(list, R.id.tvmsg));
        // The date row carries the "Created on : " prefix in front of the stored date.
        assertEquals(List.of("Created on : 2024-06-04"), AppTest.rows(list, R.id.tvDate));
    }

    @Test
    public void noNotificationsShowsEmptyMessage() {
        // Switches the session to a second user, whose notification list comes back empty, so only
        // the empty view is shown.
        AppTest.signIn("cara", "cara@123");
        Activity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View empty = screen.findViewById(R.id.tv_Empty);
        AppTest.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvNotifications).getVisibility());
    }

    @Test
    public void teacherThreadLoadsSendsAndRefreshes() {
        dashboard();
        Activity teachers = Robolectric.buildActivity(MessagingActivity.class,
                new Intent().putParcelableArrayListExtra("MODE", subjects())).setup().get();
        RecyclerView list = teachers.findViewById(R.id.rvTeachersList);
        assertEquals(List.of("Ravi Kumar", "Meera Das"), AppTest.rows(list, R.id.tvTeacherFullname));
        // Row 0 is Ravi Kumar, so the thread opened below is expected to carry his name.
        list.getChildAt(0).performClick();
        FragmentActivity thread = (FragmentActivity) AppTest.next(teachers);
        assertEquals(MessagingDetailActivity.class, thread.getClass());
        // The first fragment is kept so that onRefresh can be called on it later in the test.
        MessagesFragment messages = (MessagesFragment) thread.getSupportFragmentManager().getFragments().get(0);
        RecyclerView bubbles = thread.findViewById(R.id.rv_list);
        AppTest.waitUntil(() -> bubbles.getAdapter() != null && bubbles.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Your homework is due on Friday."), AppTest.rows(bubbles, R.id.tv_messages));
        assertEquals("Ravi Kumar", ((TextView) thread.findViewById(R.id.tvTeacher)).getText().toString());

        EditText input = thread.findViewById(R.id.et_msg);
        // With the input still empty, send only sets an error on the field and adds no bubble.
        thread.findViewById(R.id.fab_send).performClick();
        assertEquals(thread.getString(R.string.err_invalidMsg), input.getError().toString());
        input.setText("I will hand it in.");
        thread.findViewById(R.id.fab_send).performClick();
        AppTest.waitUntil(() -> bubbles.getAdapter().getItemCount() == 2);
        // Two stored messages: the one already on the server plus the one just sent.
        assertEquals(2, stored("api/messages?teacher_id=801"));
        assertEquals("", input.getText().toString());

        // This message is posted straight to the server, so the thread shows it only after
        // onRefresh, moving the count from 2 to 3.
        AppTest.call("POST", "api/message", token, "{\"message\":\"Sent elsewhere\",\"receiver_id\":\"801\"}");
        messages.onRefresh();
        AppTest.waitUntil(() -> bubbles.getAdapter().getItemCount() == 3);
    }

    @Test
    public void practiceChatWithStoredTeacher() {
        dashboard();
        FragmentActivity host = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // NotificationActivity only serves as a host with a contentFrame; commitNow attaches the
        // fragment at once, so its views can be looked up.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new ChatMessageFragment()).commitNow();
        RecyclerView bubbles = host.findViewById(R.id.rvRecycler);
        AppTest.waitUntil(() -> bubbles.getAdapter() != null && bubbles.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Please revise adding fractions."), AppTest.rows(bubbles, R.id.tv_messages));

        ((EditText) host.findViewById(R.id.etSent)).setText("Done, thank you");
        host.findViewById(R.id.btnSent).performClick();
        AppTest.waitUntil(() -> bubbles.getAdapter().getItemCount() == 2);
        assertEquals(2, stored("api/practice?tid=801"));

        AppTest.call("POST", "api/practice", token, "{\"message\":\"From the web\",\"receipt_user_id\":\"801\"}");
        // Advancing the main looper by ten seconds runs any delayed work, which lets the message
        // posted from outside appear without user input.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppTest.waitUntil(() -> bubbles.getAdapter().getItemCount() == 3);

        // Another teacher's chat shows only that teacher's messages, not the ones stored for the first.
        AppTest.call("POST", "api/practice", token, "{\"message\":\"Read chapter two\",\"receipt_user_id\":\"802\"}");
        // The stored teacher id is changed before the second host is built, so the new fragment
        // loads the chat for 802.
        new SharedPrefsStore(host).setTeacherId("802");
        FragmentActivity other = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        other.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new ChatMessageFragment()).commitNow();
        RecyclerView otherBubbles = other.findViewById(R.id.rvRecycler);
        // Waiting for the 802 message itself, instead of a count, avoids passing on a partly
        // loaded list; the next line then requires it to be the only row.
        AppTest.waitUntil(() -> otherBubbles.getAdapter() != null && AppTest.rows(otherBubbles, R.id.tv_messages).contains("Read chapter two"));
        assertEquals(List.of("Read chapter two"), AppTest.rows(otherBubbles, R.id.tv_messages));
    }

    @Test
    public void feedbackListShowsRatingsAndUnrated() {
        AppTest.call("POST", "api/feedback", token, "{\"syllabus\":\"Mathematics\",\"remarks\":\"Clear lessons\",\"rat_communication\":\"4\"}");
        // The second entry has no rating fields, which gives the unrated row below.
        AppTest.call("POST", "api/feedback", token, "{\"syllabus\":\"Science\",\"remarks\":\"\"}");
        Activity screen = fromDrawer(R.id.tvFeedbacks);
        assertEquals(FeedbackListActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rvFeedBacks);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Mathematics", "Science"), AppTest.rows(list, R.id.tvUserName));
        assertEquals(List.of("Clear lessons", ""), AppTest.rows(list, R.id.tvDescription));
        // A rated row shows the progress label, while an unrated row shows the "haven't rated"
        // text.
        assertEquals(List.of("Overall Progress:", "You haven't rated this course"), AppTest.rows(list, R.id.tvNoClasses));
        // The first row's bar shows 4, the value posted as rat_communication "4".
        assertEquals(4f, ((RatingBar) list.getChildAt(0).findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void rateAndSubmitFeedback() {
        dashboard();
        Activity rating = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView course = rating.findViewById(R.id.tvCoursename);
        // The course name is filled asynchronously, so the test waits for any text before
        // comparing it.
        AppTest.waitUntil(() -> course.getText().length() > 0);
        assertEquals("Mathematics", course.getText().toString());
        assertEquals("Ravi Kumar", ((TextView) rating.findViewById(R.id.tvTeacherName)).getText().toString());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(3f);
        // Setting the rating is enough to start the details screen; no button is pressed.
        Activity details = AppTest.next(rating);
        assertEquals(FeedbackActivityTwo.class, details.getClass());
        RecyclerView options = details.findViewById(R.id.rvImpressed);
        assertEquals(3, AppTest.rows(options, R.id.tvImpressed).size());
        // Selects the first of the three options by clicking its inner layout, not the row itself.
        options.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        ((EditText) details.findViewById(R.id.etRemarks)).setText("Good pace");
        details.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes after a submit, so isFinishing marks that the save has run.
        AppTest.waitUntil(details::isFinishing);

        String stored = AppTest.call("GET", "api/feedback?studentId=501", token, null);
        // The star rating of 3f is stored as the string "3.0", and rat_communication is expected
        // to be "5" after the first option was picked.
        assertTrue(stored, stored.contains("\"rat_communication\":\"5\"") && stored.contains("\"rat_exam_assignment_activities\":\"3.0\"")
                && stored.contains("Good pace"));
        // Because the server was reset, the submitted feedback is the only row in the list.
        Activity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvFeedBacks);
        AppTest.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Good pace"), AppTest.rows(rows, R.id.tvDescription));
    }

    /** The join sheet of the live class in the given row of the schedule. */
    private View liveClassSheet(int row) {
        dashboard();
        FragmentActivity schedule = Robolectric.buildActivity(LiveClassScheduleActivity.class,
                new Intent().putParcelableArrayListExtra("MODE", subjects())).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rvLiveClasses);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The returned list is unused; the call is kept for its effect on the list before a child
        // is taken by position.
        AppTest.rows(list, R.id.tvLiveChapterName);
        list.getChildAt(row).performClick();
        // Idling the main looper lets the sheet fragment be shown; it is then taken as the first
        // fragment in the manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.DialogFragment) schedule.getSupportFragmentManager().getFragments().get(0))
                .requireView();
    }

    @Test
    public void joinLiveClassOpensMeetingLink() {
        // Row 0 is the class that has a meeting link; row 1 is used by the error test.
        View sheet = liveClassSheet(0);
        assertEquals("Mathematics conducted by Ravi", ((TextView) sheet.findViewById(R.id.tvLiveDataDescr)).getText().toString());
        sheet.findViewById(R.id.btnProceedGoLive).performClick();
        // A one-element array lets the lambda keep the first started intent, and the short-circuit
        // stops later polls from fetching again once it is found.
        Intent[] opened = new Intent[1];
        AppTest.waitUntil(() -> opened[0] != null
                || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // Only the https scheme of the link is checked, not the full address.
        assertTrue(opened[0].getDataString(), opened[0].getDataString().startsWith("https://"));
    }

    @Test
    public void joinLiveClassWithoutMeetingShowsError() {
        liveClassSheet(1).findViewById(R.id.btnProceedGoLive).performClick();
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_live_class_join);
        AppTest.waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, no activity may have been started for a class without a meeting.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
