// Stand-in for the measurement event parcel (Firebase measurement internals; not on the
// registries). Nothing of it is called.
package app.measurement.service;

public class Chunk {
}
