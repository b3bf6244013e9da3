package app.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The app's event log: each screen reports what happened under its own tag. Events go to the
 * Android log.
 */
public class Analytics {

    public final Context context;

    public Analytics(Context context) {
        this.context = context;
    }

    /** Logs the event under the screen's tag. */
    public void logEvent(String tag, String event) {
        // Info level, with the screen's tag as the logcat tag and the event as the message.
        Log.i(tag, event);
    }
}
