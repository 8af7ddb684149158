/*
 * Walks the app screen by screen. run builds the launcher activity and prints it with print. When
 * the screen is LoginActivity, run fills in and submits the login form, then asks next for the
 * activity that was started. next alternates simulated time on the main looper with short real
 * sleeps, so replies delivered from other threads can land, and builds the started activity from
 * its intent. print flushes the main looper and hands the window's view tree, plus each showing
 * DialogFragment's window, to texts, which walks them depth-first.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.enterprise.ui.activity.SplashScreenActivity;
import com.sollador.yesudas.R;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the replacement server, runs the app under Robolectric from its launcher
 * and prints what each screen it reaches shows. On the login screen it signs in as -Dstart.user / -Dstart.password.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        // Must run before the first activity is built so the server is already listening when the
        // screens start calling it.
        StubServer.ensureStarted();
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Six screens at most; activity becomes null when next finds no new screen, which also
        // ends the loop.
        for (int screen = 0; screen < 6 && activity != null; screen++) {
            print(activity);
            if (activity instanceof LoginActivity) {
                // The form fields are looked up in the window's decor view; both sign-in
                // properties fall back to built-in defaults when they are not set.
                View root = activity.getWindow().getDecorView();
                ((EditText) root.findViewById(R.id.etUsername)).setText(System.getProperty("start.user", "asha"));
                ((EditText) root.findViewById(R.id.etPassword)).setText(System.getProperty("start.password", "asha@123"));
                // The click only starts the login; next waits for its answer and for the screen
                // that follows.
                root.findViewById(R.id.btnLogin).performClick();
                System.out.println("  (signed in as " + System.getProperty("start.user", "asha") + ")");
            }
            activity = next(activity);
        }
    }

    /** Runs the main looper, with the server's answers arriving on other threads, until a new screen starts. */
    private static Activity next(Activity activity) throws Exception {
        // Up to 100 rounds of 100 ms looper time plus 50 ms of real sleep, which is about 10 s of
        // simulated time and at least 5 s of wall time before giving up.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reads and removes the oldest intent the activity started, so each intent is handled
            // once.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                // The intent's component names the class to launch; it is built with that same
                // intent so it receives the same extras.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                return Robolectric.buildActivity(type, intent).setup().get();
            }
            Thread.sleep(50);
        }
        // Prints the last screen once more, since it may have changed while waiting; the null
        // return then ends run's loop.
        print(activity);
        return null;
    }

    private static void print(Activity activity) {
        // Running queued main-thread work first lets posted updates and dialogs appear before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), "  ");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A dialog lives in its own window, outside the activity's decor view, so its
                // texts are walked separately; fragments without a dialog are skipped.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    System.out.println("  [dialog " + fragment.getClass().getSimpleName() + "]");
                    texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "    ");
                }
            }
        }
    }

    private static void texts(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty field still shows what it asks for;
            // nothing is printed when both are empty.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + shown);
            }
        }
        // Children keep the same indent, so the output is a flat list in depth-first order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }
}
