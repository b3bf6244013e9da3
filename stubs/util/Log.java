// Stand-in for the Google Mobile Ads client log (Google Mobile Ads internals; not on the
// registries): writes to logcat.
package util;

public final class Log {
    private Log() {
    }

    public static void error(String message) {
        android.util.Log.e("Ads", String.valueOf(message));
    }

    public static void info(String message) {
        android.util.Log.i("Ads", String.valueOf(message));
    }
}
