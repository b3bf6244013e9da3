// Stand-in for Google Mobile Ads' logging FutureCallback (not on the registries): logs the outcome
// of a task under its message. The int is the R8-merged lambda's kind.
package callbacks;

import android.util.Log;

public final class LoggingCallback {
    public final String message;
    public final int kind;

    public LoggingCallback(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        Log.d("Ads", message + " succeeded");
    }

    public void onFailure(Throwable error) {
        Log.w("Ads", message + " failed", error);
    }
}
