// Stand-in for the Google Mobile Ads exception reporter (Google Mobile Ads internals under their
// obfuscated names; the SDK is not on the registries): with no ad server to report to, it writes
// the reports to logcat.
package p7;

import android.content.Context;
import android.util.Log;

public final class w40 implements x40 {
    public final Context context;
    public final String version;

    private w40(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    public static x40 d(Context context, String version) {
        return new w40(context, version);
    }

    @Override
    public void a(Throwable error, String message) {
        Log.w("Ads", message + " (" + version + ")", error);
    }

    @Override
    public void b(Throwable error, String message, float sampling) {
        a(error, message);
    }
}
