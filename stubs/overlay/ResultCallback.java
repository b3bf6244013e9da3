// Stand-in for a Google Mobile Ads launch-result listener (Google Mobile Ads internals; not on the
// registries).
package overlay;

public interface ResultCallback {
    void onStatus(int status);

    void onLaunched(boolean launched);
}
