/*
 * Robolectric tests for login, logout, the account screens and notifications, each run against a
 * test server that is reset before it starts. The login helper builds a LoginActivity, types the
 * credentials and taps the button; tests then follow the next started activity or read back what
 * the server stored, using stored. Session state lives in the app's shared preferences file, which
 * several tests read directly to check the access token, app id and language pair, or clear so
 * that this process looks like another device. Confirmation dialogs are reached through
 * ToastUtil's static alertDialog field, so a test taps its positive button once the dialog has
 * shown.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.ForgotPasswordActivity;
import com.sollador.enterprise.ui.activity.IntroActivity;
import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.enterprise.ui.activity.PersonalDetailsActivity;
import com.sollador.enterprise.ui.activity.RemindersActivity;
import com.sollador.enterprise.ui.activity.SplashScreenActivity;
import com.sollador.enterprise.ui.activity.TermsConditionWebActivity;
import com.sollador.enterprise.ui.notification.MyBroadcastReceiver;
import com.sollador.enterprise.utility.notification.FirebaseMessagingUtil;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.network.ToastUtil;
import app.changepassword.ChangePasswordFragment;
import testing.AppTest;

/** Login, session and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * JUnit makes a fresh instance for every test, so these fields are rebuilt each time; prefs is
     * the same preferences file that the session checks below read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        AppTest.resetServer();
    }

    /**
     * Returns the activity straight after the tap, without waiting; callers that need the outcome
     * either follow the next started activity or poll for a toast or dialog.
     */
    private static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Returns the server's raw response for one stored collection as a string, which the tests
     * search with contains rather than parsing.
     */
    private static String stored(String name) {
        return AppTest.call("GET", "_test/stored?name=" + name, null, null);
    }

    @Test
    public void loginRegistersDeviceSetsLanguagePairAndOpensDashboard() {
        // Login has to reach the dashboard before the token, app id and language pair are checked,
        // because those values are written during the login flow.
        assertTrue(AppTest.next(login("ben", "ben@123")) instanceof DashboardActivity);
        assertTrue(AppTest.call("GET", "api/student", prefs.getString("access_token", null), null).contains("\"username\":\"ben\""));
        String appId = prefs.getString("login_app_id", null);
        // The app id saved on this device must appear among the apps the server stored, which ties
        // the device registration to this login.
        assertTrue(stored("apps").contains("\"app_id\":\"" + appId + "\""));
        assertTrue(stored("language_pairs").contains("\"student_id\":\"502\""));
        assertTrue(prefs.getString("language_pair", null) != null);
        String fcToken = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
        // The push token reaches the server later than the dashboard opens, so the test polls
        // until it shows up.
        AppTest.waitUntil(() -> stored("fc_tokens").contains(fcToken));
    }

    @Test
    public void loginWhileAnotherDeviceIsInAsksToLogItOut() {
        AppTest.next(login("asha", "asha@123"));
        // Clearing preferences makes this process look like a fresh device while the server still
        // holds the first session, and that is what brings up the force-logout prompt.
        prefs.edit().clear().commit();
        LoginActivity second = login("asha", "asha@123");
        AppTest.waitUntil(() -> ToastUtil.alertDialog != null && ToastUtil.alertDialog.isShowing());
        assertEquals(app.getString(R.string.msg_force_logout),
                ((TextView) ToastUtil.alertDialog.findViewById(R.id.tvMessage)).getText().toString());
        ToastUtil.alertDialog.findViewById(R.id.ivPositive).performClick();
        assertTrue(AppTest.next(second) instanceof DashboardActivity);
        // Splitting the stored devices on the username marker gives one more part than there are
        // matches, so a result of 1 means exactly one device record remains for this user. For
        // example, two records would give three parts, and the expression would be 2.
        assertEquals(1, stored("devices").split("\"username\":\"asha\"").length - 1);
    }

    /** Signed in on two devices of another kind, the student logs in once and gets one dashboard. */
    @Test
    public void loginWithOtherDevicesSignedInLogsInOnce() throws Exception {
        // Two sessions with other app ids are opened directly on the server, so the app's own
        // login has to get past them without prompting.
        for (String device : new String[]{"web-1", "web-2"}) {
            AppTest.call("POST", "api/login", null, "{\"username\":\"asha\",\"password\":\"asha@123\",\"grant_type\":\"password\",\"app_id\":\"" + device + "\"}");
        }
        LoginActivity login = login("asha", "asha@123");
        assertTrue(AppTest.next(login) instanceof DashboardActivity);
        // The sleep and the looper drain let any late server reply run; if that reply had started
        // a second dashboard, getNextStartedActivity would return it instead of null.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginErrors() {
        // Each empty field is caught in the form before any request is sent: an empty username
        // first, then an empty password.
        LoginActivity login = login("", "x");
        assertEquals(app.getString(R.string.err_invalidUsername),
                ((EditText) login.findViewById(R.id.etUsername)).getError().toString());
        login = login("asha", "");
        assertEquals(app.getString(R.string.err_invalidPassword),
                ((EditText) login.findViewById(R.id.etPassword)).getError().toString());
        // A wrong password is rejected only by the server, so the test polls for the latest toast
        // instead of checking at once.
        login("asha", "wrong");
        AppTest.waitUntil(() -> app.getString(R.string.error_msg_invalid_credentials).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutFromDrawerEndsSessionAndOpensLogin() {
        String token = AppTest.signIn("asha", "asha@123");
        DashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.tvLogout).performClick();
        // Logout asks for confirmation, so tapping the drawer item alone does not end the session.
        ToastUtil.alertDialog.findViewById(R.id.ivPositive).performClick();
        assertTrue(AppTest.next(dashboard) instanceof LoginActivity);
        // Logout must empty the whole preferences file and also end the token on the server, which
        // the Unauthenticated reply to the old token shows.
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(AppTest.call("GET", "api/student", token, null).contains("Unauthenticated"));
    }

    @Test
    public void rejectedTokenLogsOut() {
        // The server does not know this token, so the dashboard's first request fails; that
        // failure sends the user back to login and removes the token.
        prefs.edit().putString("access_token", "stale").commit();
        assertTrue(AppTest.next(dashboard()) instanceof LoginActivity);
        assertNull(prefs.getString("access_token", null));
    }

    @Test
    public void personalDetailsShowStudentAndTeachers() {
        AppTest.signIn("asha", "asha@123");
        // The subscription lets the dashboard build its pages; the test waits for the pager
        // adapter before it taps the drawer item.
        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
        DashboardActivity dashboard = dashboard();
        AppTest.waitUntil(() -> ((ViewPager) dashboard.findViewById(R.id.viewpager)).getAdapter() != null);
        dashboard.findViewById(R.id.tvPersonalDetails).performClick();
        Activity details = AppTest.next(dashboard);
        assertTrue(details instanceof PersonalDetailsActivity);
        assertEquals("asha", ((TextView) details.findViewById(R.id.tvStudentName)).getText().toString());
        RecyclerView teachers = details.findViewById(R.id.rvTeacherSubjects);
        // RecyclerView creates no child rows until it is measured and laid out, so this manual
        // pass is needed before getChildAt can return rows; a 1000 by 2000 box is large enough for
        // both teachers.
        teachers.measure(0, 0);
        teachers.layout(0, 0, 1000, 2000);
        assertEquals("Ravi Kumar", ((TextView) teachers.getChildAt(0).findViewById(R.id.tvTeacherFullname)).getText().toString());
        assertEquals("Meera Das", ((TextView) teachers.getChildAt(1).findViewById(R.id.tvTeacherFullname)).getText().toString());
    }

    @Test
    public void privacyAndTermsOpenTheirPages() {
        AppTest.signIn("asha", "asha@123");
        DashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.tvPrivacy).performClick();
        Activity privacy = AppTest.next(dashboard);
        assertTrue(privacy instanceof TermsConditionWebActivity);
        assertEquals(app.getString(R.string.privacy_url),
                shadowOf((WebView) privacy.findViewById(R.id.webViewTerms)).getLastLoadedUrl());
        // the drawer keeps tvTermsConditions hidden and unwired: the terms page is started here with its extra
        Activity terms = Robolectric.buildActivity(TermsConditionWebActivity.class,
                new Intent(app, TermsConditionWebActivity.class).putExtra("INTENT_TERMS_CONDITION", 100)).setup().get();
        // The integer extra selects which page the activity loads into its WebView.
        assertEquals("https://tutoring.example/2-refund-and-cancellation",
                shadowOf((WebView) terms.findViewById(R.id.webViewTerms)).getLastLoadedUrl());
    }

    @Test
    public void forgotPasswordAndIntroShowTheirScreens() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The forgot-password screen must show its bottom panel with a fragment already placed in
        // the container.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.cvBottomPanel).getVisibility());
        assertTrue(((android.view.ViewGroup) forgot.findViewById(R.id.flBottomContainer)).getChildCount() > 0);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // viewPager is read as a field of the activity; two taps on next move from page 0 to the
        // last page, 2, where the start button replaces skip.
        assertEquals(3, intro.viewPager.getAdapter().getCount());
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_skip).getVisibility());
    }

    @Test
    public void changePasswordValidatesThenChangesAndLogsOut() {
        AppTest.signIn("asha", "asha@123");
        // ForgotPasswordActivity only hosts the fragment here; commitNow attaches it
        // synchronously, so its views can be found straight away.
        ForgotPasswordActivity host = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.flBottomContainer, new ChangePasswordFragment()).commitNow();
        EditText old = host.findViewById(R.id.etOldpassword);
        EditText next = host.findViewById(R.id.etNewpassword);
        EditText confirm = host.findViewById(R.id.etConfirmpassword);
        View submit = host.findViewById(R.id.btnSubmit);
        // Each submit validates the fields in order: old, then new, then confirm. An error is set
        // on a field only once the fields before it are filled, and a mismatch is a separate error
        // from an empty confirm field.
        submit.performClick();
        assertEquals(app.getString(R.string.err_invalidPassword), String.valueOf(old.getError()));
        old.setText("asha@123");
        submit.performClick();
        assertEquals(app.getString(R.string.err_invalidPassword), String.valueOf(next.getError()));
        next.setText("asha@456");
        submit.performClick();
        assertEquals(app.getString(R.string.err_invalidPassword), String.valueOf(confirm.getError()));
        confirm.setText("asha@789");
        submit.performClick();
        assertEquals(app.getString(R.string.err_passwordMismatch), String.valueOf(confirm.getError()));
        confirm.setText("asha@456");
        // A valid change logs the user out to the login screen, and the new password then works
        // against the server's login endpoint.
        submit.performClick();
        assertTrue(AppTest.next(host) instanceof LoginActivity);
        assertTrue(AppTest.call("POST", "api/login", null,
                "{\"username\":\"asha\",\"password\":\"asha@456\"}").contains("access_token"));
    }

    @Test
    public void pushMessageNotifiesAndTapOpensDashboard() {
        AppTest.signIn("asha", "asha@123");
        // setupService creates the service through its lifecycle so that it can handle messages;
        // deliverMessage hands it the data payload the way a real push would.
        FirebaseMessagingUtil service = Robolectric.setupService(FirebaseMessagingUtil.class);
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "918");
        data.put("title", "New task");
        data.put("body", "Maths homework");
        FirebaseMessagingService.deliverMessage(service, new RemoteMessage(data));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("New task", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The payload's notification id is carried on the tap intent, and opening the splash
        // screen with that intent leads on to the dashboard.
        assertEquals("918", tap.getStringExtra("INTENT_NOTIFICATION_ID"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        assertTrue(AppTest.next(splash) instanceof DashboardActivity);

        // After the token callback, the test polls until the server has stored the instance token.
        service.onNewToken("new");
        String fcToken = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
        AppTest.waitUntil(() -> stored("fc_tokens").contains(fcToken));
    }

    @Test
    public void reminderNotifiesAndTapOpensReminders() {
        // the app's start has made the channel the reminders are posted to
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(app.getString(R.string.notification_channel_reminder)));
        // The explicit intent goes only to this receiver; its title extra becomes the title of the
        // posted notification.
        Intent alarm = new Intent(app, MyBroadcastReceiver.class).putExtra("title", "Revise").putExtra("text", "Chapter 2");
        app.sendBroadcast(alarm);
        // The receiver may post after the broadcast call returns, so the test polls until a
        // notification exists.
        AppTest.waitUntil(() -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Revise", shadowOf(shown).getContentTitle().toString());
        // Tapping the reminder notification opens the reminders screen.
        assertEquals(RemindersActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
