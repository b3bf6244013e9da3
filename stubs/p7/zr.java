// Stand-in for the Google Mobile Ads flag table (Google Mobile Ads internals under their obfuscated
// names; the SDK is not on the registries); only the flag read here: case-insensitive ad-unit regex
// matching, off by default.
package p7;

public final class zr {
    public static final ur<Boolean> G6 = new ur<>("ad unit regex case insensitive", Boolean.FALSE);

    private zr() {
    }
}
