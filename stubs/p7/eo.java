// Stand-in for the Google Mobile Ads client singleton (Google Mobile Ads internals under their
// obfuscated names; the SDK is not on the registries): its flag reader gives each flag its default
// value, as no flag server is reachable.
package p7;

public final class eo {
    public static final eo d = new eo();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public <T> T a(ur<T> flag) {
            return flag.defaultValue;
        }
    }
}
