package app.common.analytics;

import android.util.Log;

/**
 * Records app events such as the outcome of the active-user report. There is no analytics service
 * in the build, so each event goes to the log under the "Analytics" tag.
 */
public final class AnalyticsLogger {

    private static final String TAG = "Analytics";

    private AnalyticsLogger() {
    }

    public static void logEvent(String event, String value) {
        // Events are logged at debug level. A null value prints as "null".
        Log.d(TAG, event + ": " + value);
    }

    /**
     * The same as logEvent; some callers use this name.
     */
    public static void log(String event, String value) {
        logEvent(event, value);
    }
}
