/*
 * A feature that always reports itself unavailable, whatever host it is built with.
 */
package app.measurement.service;

public final class UnsupportedFeature extends FeatureBase {
    public UnsupportedFeature(FeatureHost featureHost) {
        super(featureHost);
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
