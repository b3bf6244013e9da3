// Stand-in for the measurement component host (Firebase measurement internals; not on the
// registries).
package app.measurement.service;

public interface FeatureHost {
}
