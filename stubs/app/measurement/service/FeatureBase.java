// Stand-in for the measurement component base (Firebase measurement internals; not on the
// registries): a component of a host that says whether it is available.
package app.measurement.service;

public abstract class FeatureBase {
    public final FeatureHost host;

    public FeatureBase(FeatureHost host) {
        this.host = host;
    }

    public abstract boolean isAvailable();
}
