// Stand-in for the Google Mobile Ads reporter source (Google Mobile Ads internals; not on the
// registries): the context and SDK version reports are made with.
package ads;

import android.content.Context;

public final class ReporterSource {
    public Context context;
    public String version;
}
