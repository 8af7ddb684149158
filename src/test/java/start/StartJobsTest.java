package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.enterprise.ui.activity.SplashScreenActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog.AppUpdateDialogFragment;
import testing.AppTest;

/** Issue 5: from the launcher to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        AppTest.resetServer();
    }

    private static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    @Test
    public void launcherWithoutTokenOpensLogin() {
        assertTrue(AppTest.next(splash()) instanceof LoginActivity);
    }

    @Test
    public void newerServerVersionShowsUpdateDialogAndSkipGoesOn() {
        AppTest.signIn("asha", "asha@123");
        AppTest.call("POST", "_test/version?code=8&type=703", null, null);
        SplashScreenActivity splash = splash();
        AppTest.waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag(AppUpdateDialogFragment.TAG) != null);
        AppUpdateDialogFragment dialog = (AppUpdateDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AppUpdateDialogFragment.TAG);
        assertEquals(View.VISIBLE, dialog.skipView.getVisibility());
        dialog.skipView.performClick();
        assertTrue(AppTest.next(splash) instanceof DashboardActivity);
    }

    @Test
    public void sameServerVersionOpensDashboard() {
        AppTest.signIn("asha", "asha@123");
        assertTrue(AppTest.next(splash()) instanceof DashboardActivity);
    }

    @Test
    public void loginWithDataFileStudentOpensDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("asha");
        ((EditText) login.findViewById(R.id.etPassword)).setText("asha@123");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(AppTest.next(login) instanceof DashboardActivity);
    }

    @Test
    public void dashboardShowsPagesOnlyWithSubscription() {
        AppTest.signIn("asha", "asha@123");
        Activity without = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // the subscription answer has been handled once the dashboard reports the active user
        AppTest.waitUntil(() -> AppTest.call("GET", "_test/stored?name=active_users", null, null).contains("501"));
        assertEquals(0, pages(without));

        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
        Activity with = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppTest.waitUntil(() -> pages(with) > 0);
        assertEquals(3, pages(with));
    }

    private static int pages(Activity dashboard) {
        PagerAdapter adapter = ((ViewPager) dashboard.findViewById(R.id.viewpager)).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }
}
