// Stand-in for a Google Mobile Ads launch-completion listener (Google Mobile Ads internals; not on
// the registries).
package overlay;

public interface Completion {
    void onComplete();
}
