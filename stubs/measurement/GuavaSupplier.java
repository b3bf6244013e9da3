// Stand-in for Guava's Supplier as shaded in Google measurement (measurement internals; not on the
// registries).
package measurement;

public interface GuavaSupplier<T> {
    T get();
}
