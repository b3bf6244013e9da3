// Stand-in for the measurement lookup interface AdUtils implements (Firebase measurement internal
// under its obfuscated name; not on the registries): looks up a value for a key.
package app.measurement.service;

public interface d_2 {
    String d(String key, String value);
}
