// Stand-in for Google Mobile Ads' client log (not on the registries): writes warnings to logcat.
package client;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", String.valueOf(message));
    }
}
