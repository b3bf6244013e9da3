// Stand-in for the Google Mobile Ads reporter source (Google Mobile Ads internals under their
// obfuscated names; the SDK is not on the registries): the context and SDK version reports are made
// with.
package p7;

import android.content.Context;

public final class v80 {
    public Context e;
    public String f;
}
