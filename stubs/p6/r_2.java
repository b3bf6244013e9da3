// Stand-in for the Google Mobile Ads singleton holder (Google Mobile Ads internals under their
// obfuscated names; the SDK is not on the registries): holds the reporter source.
package p6;

import p7.v80;

public final class r_2 {
    public static final r_2 B = new r_2();

    public final v80 g = new v80();
}
