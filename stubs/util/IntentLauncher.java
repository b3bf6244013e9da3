// Stand-in for the Google Mobile Ads intent launcher (Google Mobile Ads internals; not on the
// registries): starts an ad's click-through intent; handleUri reports 5 when the view intent
// started.
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
    public int handleUri(Context context, Uri uri) {
        launch(context, new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    public static void launch(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchFallback(Context context, Intent intent) {
        launch(context, intent);
    }
}
