// Stand-in for the Google Mobile Ads exception reporter (Google Mobile Ads internals; not on the
// registries): with no ad server to report to, it writes the reports to logcat.
package ads;

import android.content.Context;
import android.util.Log;

public final class LoggingExceptionReporter implements ExceptionReporter {
    public final Context context;
    public final String version;

    private LoggingExceptionReporter(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    public static ExceptionReporter create(Context context, String version) {
        return new LoggingExceptionReporter(context, version);
    }

    @Override
    public void report(Throwable error, String message) {
        Log.w("Ads", message + " (" + version + ")", error);
    }

    @Override
    public void reportSampled(Throwable error, String message, float sampling) {
        report(error, message);
    }
}
