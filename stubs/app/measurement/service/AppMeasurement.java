// Stand-in for the measurement monitor (Firebase measurement internals; not on the registries): its
// logger writes to logcat.
package app.measurement.service;

import android.util.Log;

public class AppMeasurement {
    public final Logger logger = new Logger();

    public static final class Logger {
        public void log(String message) {
            Log.i("FA", message);
        }

        public void warn(String message, Object value) {
            Log.w("FA", message + " " + value);
        }
    }
}
