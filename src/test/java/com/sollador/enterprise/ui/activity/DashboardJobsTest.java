/*
 * Robolectric tests for the dashboard, each starting from a signed-in student against a reset test
 * server. open signs in, can give the student a subscription, builds the dashboard into the shared
 * static controller, and waits until the server has received the expected number of active-user
 * reports. Later checks therefore see a dashboard whose first requests have been answered. The
 * tests then drive the pages, drawer, subject picker, progress page and evaluation screen through
 * clicks. They read the results with texts, which gathers the visible text under a view, and with
 * drawerIs, which advances the drawer's slide.
 */
package com.sollador.enterprise.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sollador.enterprise.ui.activity.feedback.FeedbackListActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.chat.listeners.SubjectProgressFragment;
import app.chat.listeners.SubjectsFragment;
import app.chat.listeners.TaskListFragment;
import app.prefs.SharedPrefsStore;
import app.ui.dialog.AssignSubjectDialog;
import app.ui.dialog.NoSubjectsDialogFragment;
import testing.AppTest;

/** The dashboard's jobs, from a signed-in start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Before
    public void setUp() {
        AppTest.resetServer();
    }

    /**
     * This field is static and is reassigned by every open call, so it refers to the latest
     * dashboard; the tests that recreate the activity or cycle its lifecycle rely on open having
     * just set it.
     */
    private static ActivityController<DashboardActivity> controller;

    /** Signs in, gives the student a subscription when an id is given, and opens the dashboard once the server has answered. */
    private static DashboardActivity open(String user, String subscribedId) {
        AppTest.signIn(user, user + "@123");
        if (subscribedId != null) {
            AppTest.call("POST", "_test/subscription?student_id=" + subscribedId, null, null);
        }
        // The count taken before the build is the baseline; starting the dashboard must add one
        // student report, or two when the student is subscribed. For example, with 3 earlier
        // reports and a subscription, the wait ends once there are 5 or more.
        int reports = activeUsers("student") + (subscribedId != null ? 2 : 1);
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        AppTest.waitUntil(() -> activeUsers("student") >= reports);
        return dashboard;
    }

    /** How many active-user reports with this description the server stored. */
    private static int activeUsers(String description) {
        int n = 0;
        // Parses the stored list as a JSON array and counts the objects whose description string
        // matches exactly; an object without a description would throw.
        for (JsonElement e : JsonParser.parseString(AppTest.call("GET", "_test/stored?name=active_users", null, null)).getAsJsonArray()) {
            n += description.equals(e.getAsJsonObject().get("description").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The visible texts under a view, one per line. */
    private static String texts(View view) {
        // A view that is not VISIBLE contributes nothing, and neither do its children, because the
        // recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView adds its text followed by a newline, and the recursion then walks a
        // ViewGroup's children in order. The result reads in tree order, for example
        // "Mathematics\nScience\n".
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void openDashboard() {
        DashboardActivity dashboard = open("asha", "501");

        DashboardActivity.FragmentsAdapter pages = dashboard.pagerAdapter;
        // There are three pages, in this order: subjects, tasks, progress. Starting the dashboard
        // also saves the student's id and class, plus the first subject's mode and name, into
        // preferences.
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof SubjectsFragment);
        assertTrue(pages.getItem(1) instanceof TaskListFragment);
        assertTrue(pages.getItem(2) instanceof SubjectProgressFragment);
        SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        assertEquals("501", prefs.getStudentId());
        assertEquals("Class 7", prefs.getStudentClassName());
        assertEquals("601", prefs.getCurrentMode());
        assertEquals("Mathematics", prefs.getTeacherMode());
        AppTest.waitUntil(() -> texts(dashboard.getWindow().getDecorView()).contains("Fractions"));
    }

    @Test
    public void noSubscriptionNoPages_noSubjectsBackToLogin() throws Exception {
        DashboardActivity unsubscribed = open("asha", null);
        // Without a subscription there is nothing to wait for, so the test sleeps and drains the
        // looper. It then checks that no adapter was set and that only one student report was
        // sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(unsubscribed.viewPager.getAdapter());
        assertEquals(1, activeUsers("student"));

        DashboardActivity noSubjects = open("cara", "503");
        assertNull(noSubjects.viewPager.getAdapter());
        // With a subscription but no subjects, the dashboard shows a dialog instead of pages;
        // skipping the dialog returns to login and finishes the dashboard.
        DialogFragment dialog = (DialogFragment) noSubjects.getSupportFragmentManager().findFragmentByTag(NoSubjectsDialogFragment.TAG);
        dialog.requireView().findViewById(R.id.tv_skip).performClick();
        assertTrue(AppTest.next(noSubjects) instanceof LoginActivity);
        assertTrue(noSubjects.isFinishing());
    }

    @Test
    public void switchPages() {
        DashboardActivity dashboard = open("asha", "501");
        int[] items = {R.id.action_tasks, R.id.action_profile, R.id.action_subjects};
        // pages[i] is the pager index expected after tapping items[i]. The test checks both
        // directions: a tap on the bottom navigation moves the pager, and setCurrentItem below
        // moves the navigation selection.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            dashboard.findViewById(items[i]).performClick();
            assertEquals(pages[i], dashboard.viewPager.getCurrentItem());
            assertEquals(items[i], dashboard.bottomNav.getSelectedItemId());
        }
        dashboard.viewPager.setCurrentItem(2);
        assertEquals(R.id.action_profile, dashboard.bottomNav.getSelectedItemId());

        // Turning the device rebuilds the dashboard, its pages restored.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, the fragment manager restores the page fragments, so a tasks fragment is
        // found in the new activity.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TaskListFragment));
    }

    @Test
    public void drawer() {
        DashboardActivity dashboard = open("asha", "501");
        View header = ((NavigationView) dashboard.findViewById(R.id.nav_view_dash)).getHeaderView(0);
        for (int page = 0; page < 3; page++) {
            dashboard.viewPager.setCurrentItem(page);
            // Draining the looper lets the pager attach the page's view before requireView is
            // called.
            shadowOf(Looper.getMainLooper()).idle();
            dashboard.pagerAdapter.getItem(page).requireView().findViewById(R.id.ivSetings).performClick();
            // drawerIs is polled because the drawer slides open over several scroll steps.
            AppTest.waitUntil(() -> drawerIs(dashboard, true));
            header.findViewById(R.id.ivBackNav).performClick();
            AppTest.waitUntil(() -> drawerIs(dashboard, false));
        }

        int[] items = {R.id.tvPersonalDetails, R.id.tvFeedbacks, R.id.tvNotifications, R.id.tvPrivacy, R.id.btnRegister};
        Class<?>[] screens = {PersonalDetailsActivity.class, FeedbackListActivity.class, NotificationActivity.class,
                TermsConditionWebActivity.class, EvaluationActivity.class};
        for (int i = 0; i < items.length; i++) {
            header.findViewById(items[i]).performClick();
            // Each header item starts its own activity; getNextStartedActivity consumes the intent
            // it returns, so each pass of the loop sees only its own tap.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        header.findViewById(R.id.tvAbout).performClick();
        assertEquals("Version : 1.0.7", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_versionTwo)).getText().toString());

        // The first back press shows a hint and keeps the dashboard open; the second finishes it.
        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dashboard.getWindow().getDecorView()).contains(dashboard.getString(R.string.back_press_text)));
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    /** Moves the drawer's slide on (as drawing does on a device) and tells whether it is fully open, or fully closed. */
    private static boolean drawerIs(DashboardActivity dashboard, boolean open) {
        // computeScroll moves the drawer's slide on by one step. The open check needs the drawer
        // fully open, and the closed check needs it not visible at all, so a half-open drawer
        // fails both.
        dashboard.drawerLayout.computeScroll();
        return open ? dashboard.drawerLayout.isDrawerOpen(GravityCompat.START) : !dashboard.drawerLayout.isDrawerVisible(GravityCompat.START);
    }

    @Test
    public void chooseSubject() throws Exception {
        DashboardActivity dashboard = open("asha", "501");
        View subjectsPage = dashboard.pagerAdapter.getItem(0).requireView();
        subjectsPage.findViewById(R.id.tvChange).performClick();
        View sheet = shownSubjectDialog(dashboard);
        // The sheet lists the subjects; proceeding with nothing chosen shows a toast and leaves
        // the sheet open.
        assertTrue(texts(sheet).contains("Mathematics\nScience"));
        sheet.findViewById(R.id.btnProceed).performClick();
        assertEquals("Choose an item!!", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = sheet.findViewById(R.id.rvClass);
        // Choosing row 1 highlights it. Proceeding then saves that subject's mode, teacher id and
        // course code, and the subjects page reloads with that subject's topics.
        rows.getChildAt(1).findViewById(R.id.clItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dashboard.getColor(R.color.cpb_blue), ((TextView) rows.getChildAt(1).findViewById(R.id.tvTopic)).getCurrentTextColor());
        sheet.findViewById(R.id.btnProceed).performClick();
        SharedPrefsStore prefs = new SharedPrefsStore(dashboard);
        assertEquals("602", prefs.getCurrentMode());
        assertEquals("802", prefs.getTeacherId());
        assertEquals("SCI7", prefs.getTeacherCourseCode());
        AppTest.waitUntil(() -> texts(subjectsPage).contains("Science\n") && texts(subjectsPage).contains("Plants"));
        subjectsPage.findViewById(R.id.tvRecords).performClick();
        assertEquals("602", shadowOf(dashboard).getNextStartedActivity().getStringExtra("MODE_ID"));

        RecyclerView topics = subjectsPage.findViewById(R.id.rvTopicDetails);
        List<String> shown = AppTest.rows(topics, R.id.tvTopic);
        topics.getChildAt(0).findViewById(R.id.cly).performClick();
        assertTrue(shadowOf(dashboard).getNextStartedActivity() != null);
        // Cycling through stop and restart must bring back the same topic list that was read
        // before the cycle.
        controller.pause().stop().restart().start().resume();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, AppTest.rows(topics, R.id.tvTopic));

        dashboard.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View tasksPage = dashboard.pagerAdapter.getItem(1).requireView();
        tasksPage.findViewById(R.id.btnChange).performClick();
        sheet = shownSubjectDialog(dashboard);
        ((RecyclerView) sheet.findViewById(R.id.rvClass)).getChildAt(0).findViewById(R.id.clItem).performClick();
        sheet.findViewById(R.id.btnProceed).performClick();
        assertEquals("601", prefs.getCurrentMode());
        assertEquals("Mathematics", ((TextView) tasksPage.findViewById(R.id.tvHeading)).getText().toString());
    }

    /** The subject picker's sheet, once it shows. */
    private static View shownSubjectDialog(DashboardActivity dashboard) {
        // A one-slot array lets the lambda record the dialog it finds. Only a resumed picker
        // counts, so a dialog still being added is skipped; if several are resumed, the last one
        // listed wins.
        AssignSubjectDialog[] shown = new AssignSubjectDialog[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof AssignSubjectDialog && f.isResumed()) {
                    shown[0] = (AssignSubjectDialog) f;
                }
            }
            return shown[0] != null;
        });
        return shown[0].requireView();
    }

    @Test
    public void progressPage() {
        DashboardActivity dashboard = open("asha", "501");
        dashboard.viewPager.setCurrentItem(2);
        Fragment progress = dashboard.pagerAdapter.getItem(2);
        // The progress page loads its figures after it is shown, so the wait checks both that the
        // view exists and that a subject name has appeared.
        AppTest.waitUntil(() -> progress.getView() != null && texts(progress.getView()).contains("Science"));
        String shown = texts(progress.requireView());
        // Each subject name is followed by its percentage on the next text line; passing shown as
        // the assertion message prints the full page text if the check fails.
        assertTrue(shown, shown.contains("Mathematics\n40 %") && shown.contains("Science\n25 %"));
    }

    @Test
    public void evaluation() {
        DashboardActivity dashboard = open("asha", "501");
        ((NavigationView) dashboard.findViewById(R.id.nav_view_dash)).getHeaderView(0).findViewById(R.id.btnRegister).performClick();
        Activity evaluation = AppTest.next(dashboard);
        View screen = evaluation.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(screen).contains("Task 2 - AC/GT"));
        // The list alternates task names with the line shown under each of them, in order.
        assertTrue(texts(screen).contains("Task 1 - Academic\n$1\nTask 1 - General\n$1\nTask 2 - AC/GT\n$2"));
        screen.findViewById(R.id.tvEvalEmail).performClick();
        Intent chooser = shadowOf(evaluation).getNextStartedActivity();
        // The email action starts a chooser; the intent wrapped inside it carries the address as
        // the scheme-specific part of its data.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("evaluation@mail.example", email.getData().getSchemeSpecificPart());
    }
}
