// Stand-in for the measurement lookup interface AdUtils implements (Firebase measurement
// internals; not on the registries): looks up a value for a key.
package app.measurement.service;

public interface ConfigLookup {
    String lookup(String key, String value);
}
