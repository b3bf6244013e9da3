// Stand-in for a measurement app-wide service type AppComponents returns (Firebase measurement
// internals; not on the registries).
package app.measurement.service;

public interface Storage {
}
