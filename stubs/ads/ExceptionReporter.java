// Stand-in for the Google Mobile Ads exception reporter interface (Google Mobile Ads internals; not
// on the registries).
package ads;

public interface ExceptionReporter {
    void report(Throwable error, String message);

    void reportSampled(Throwable error, String message, float sampling);
}
