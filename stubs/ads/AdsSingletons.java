// Stand-in for the Google Mobile Ads singleton holder (Google Mobile Ads internals; not on the
// registries): holds the reporter source.
package ads;

public final class AdsSingletons {
    public static final AdsSingletons INSTANCE = new AdsSingletons();

    public final ReporterSource reporterSource = new ReporterSource();
}
