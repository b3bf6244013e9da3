// Stand-in for Guava's NonSerializableMemoizingSupplier as shaded in Google measurement
// (measurement internals; not on the registries): asks its delegate once and keeps the value.
package measurement;

public final class NonSerializableMemoizingSupplier<T> implements GuavaSupplier<T> {
    private final GuavaSupplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public NonSerializableMemoizingSupplier(GuavaSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    // Keeps its delegate after this, unlike Guava, which drops it once the value
                    // is computed.
                    initialized = true;
                }
            }
        }
        return value;
    }
}
