// Stand-in for Google Mobile Ads' launcher-intent info parcel (Google Mobile Ads internals; not on
// the registries): what an ad click asks to open.
package overlay;

import android.content.Intent;

public final class OpenRequest {
    public Intent intent;
    public boolean preferIntent;
    public String url;
    public String mimeType;
    public String packageName;
    public String component;
    public String flags;
}
