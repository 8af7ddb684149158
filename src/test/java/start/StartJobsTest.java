/*
 * Checks where the launcher leads. With no stored token it opens login, and when signed in at the
 * same version it opens the dashboard. When the server reports a newer version it goes through an
 * update dialog. A last test delivers a network loss on a separate thread and reads the snackbar.
 * Each test starts from a reset server and cleared app singletons, signs in through AppTest when
 * it needs a session, and relies on AppTest.next and waitUntil to pump the main looper while
 * replies arrive.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.enterprise.ui.activity.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import app.ui.dialog.AppUpdateDialogFragment;
import testing.AppTest;

/** From the launcher to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        // Runs before each test so that one test's sign-in or version change does not leak into
        // the next.
        AppTest.resetServer();
    }

    /**
     * Each call builds a fresh launcher activity, fully set up and resumed.
     */
    private static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    @Test
    public void launcherWithoutTokenOpensLogin() {
        // Nothing is signed in after the reset, so the splash is expected to move on to login.
        assertTrue(AppTest.next(splash()) instanceof LoginActivity);
    }

    private static AppUpdateDialogFragment updateDialog(SplashScreenActivity splash) {
        // The dialog is added only after the server replies, so the lookup waits; waitUntil fails
        // the test if the dialog never appears.
        AppTest.waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag(AppUpdateDialogFragment.TAG) != null);
        return (AppUpdateDialogFragment) splash.getSupportFragmentManager().findFragmentByTag(AppUpdateDialogFragment.TAG);
    }

    /** A newer build on the store: an optional update can be skipped, a forced one only opens the store. */
    @Test
    public void newerServerVersionShowsUpdateDialog() {
        // Stores a token as the app's login does, so the splash takes the signed-in path.
        AppTest.signIn("asha", "asha@123");
        // Sets the version the server reports; with this type the dialog must let the user skip.
        AppTest.call("POST", "_test/version?code=8&type=703", null, null);
        SplashScreenActivity splash = splash();
        AppUpdateDialogFragment dialog = updateDialog(splash);
        assertEquals(View.VISIBLE, dialog.skipView.getVisibility());
        // Skipping should let the splash continue to the dashboard.
        dialog.skipView.performClick();
        assertTrue(AppTest.next(splash) instanceof DashboardActivity);

        // The same newer version with the other type; a new splash is needed because the first one
        // has already moved on.
        AppTest.call("POST", "_test/version?code=8&type=702", null, null);
        SplashScreenActivity forced = splash();
        dialog = updateDialog(forced);
        assertEquals(View.GONE, dialog.skipView.getVisibility());
        dialog.updateView.performClick();
        // Tapping update must start a view intent for the store page and, since skipping is not
        // offered, also finish the splash.
        Intent store = shadowOf(forced).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertTrue(forced.isFinishing());
    }

    @Test
    public void sameServerVersionOpensDashboard() {
        AppTest.signIn("asha", "asha@123");
        assertTrue(AppTest.next(splash()) instanceof DashboardActivity);
    }

    /** Losing the network, which the system reports on its own thread, is told on the screen. */
    @Test
    public void lostNetworkIsShown() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A one-slot array carries any throwable out of the lambda; an assertion error on another
        // thread would not fail the test by itself.
        Throwable[] thrown = new Throwable[1];
        Thread system = new Thread(() -> {
            try {
                // Calls onLost on every callback the activity registered, from this non-main
                // thread.
                for (ConnectivityManager.NetworkCallback callback : shadowOf(login.getSystemService(ConnectivityManager.class)).getNetworkCallbacks())
                    callback.onLost(ShadowNetwork.newInstance(1));
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        system.start();
        // join waits for the callbacks to finish before the result is checked.
        system.join();
        assertNull(thrown[0]);
        // Runs whatever the callbacks queued on the main looper, so the snackbar exists before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(com.sollador.yesudas.R.string.internet_lost),
                ((TextView) login.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
