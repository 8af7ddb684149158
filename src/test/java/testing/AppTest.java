package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.network.SecondaryTokenStore;
import app.network.ToastUtil;
import app.network.TokenStore;
import app.notification2.NotificationHelper;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.SolladorExamCloudClient;
import com.sollador.database.SolladorEnterpriseDatabase;

import stubserver.StubServer;

/** What the app's tests share: the replacement server, a signed-in session, and waiting for the server's answers. */
public final class AppTest {

    private AppTest() {
    }

    /**
     * Starts the replacement server (once per run) and gives it back its data file's state; also drops the app's
     * singletons that hold the previous test's Application (Robolectric makes a new one for each test).
     */
    public static void resetServer() {
        // Once per run; every later test only resets the server's data.
        StubServer.ensureStarted();
        call("POST", "_test/reset", null, null);
        SolladorEnterpriseDatabase.instance = null;
        TokenStore.instance = null;
        SecondaryTokenStore.instance = null;
        NotificationHelper.instance = null;
        ToastUtil.alertDialog = null;
        ToastUtil.progressDialog = null;
        try {
            // The clients keep their Retrofit in a private static field, cleared through
            // reflection so it is built again for this test; a renamed or missing field fails the
            // test.
            for (Class<?> client : new Class<?>[] {SolladorCloudClient.class, SolladorExamCloudClient.class}) {
                Field retrofit = client.getDeclaredField("retrofit");
                retrofit.setAccessible(true);
                retrofit.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the replacement server directly and returns the answer's body. */
    public static String call(String method, String path, String token, String json) {
        try {
            // The replacement server must listen on loopback port 8089.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("Authorization", "bearer " + token);
            }
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // From status 400 on the body is read from the error stream, as getInputStream would
            // throw; an absent body gives "".
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in at the server and stores the session as the app's LoginCallback does, so a test starts behind login. */
    public static String signIn(String username, String password) {
        JsonObject login = JsonParser.parseString(call("POST", "api/login", null,
                "{\"username\":\"" + username + "\",\"password\":\"" + password + "\",\"grant_type\":\"password\"}"))
                .getAsJsonObject();
        // Throws when the answer has no access_token, as with a failed login.
        String token = login.get("access_token").getAsString();
        // apply updates the in-memory preferences at once, so the app finds the token as soon as
        // its next screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", Context.MODE_PRIVATE).edit()
                .putString("access_token", token).putString("user_name", username).apply();
        return token;
    }

    /** Runs the main looper while the server's answers arrive on other threads, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms looper time plus 20 ms real sleep: about 10 s of looper time
        // and at least 4 s of wall time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more run and check after the loop, so a condition met only in the last round still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The texts a view with the given id shows in each row a RecyclerView lays out. */
    public static List<String> rows(RecyclerView list, int id) {
        // Measured and laid out at exactly 1080 by 4000 px so rows exist without a window; only
        // rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits for the activity to start another one, and starts it as the system would. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        // Once an intent is found it is kept; asking again would take the next one off the list
        // and give null on the final check.
        waitUntil(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            // Started with the intent itself, so extras reach the new screen.
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
