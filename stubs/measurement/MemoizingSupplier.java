// Stand-in for Guava's serializable MemoizingSupplier as shaded in Google measurement (measurement
// internals; not on the registries): asks its delegate once and keeps the value.
package measurement;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements GuavaSupplier<T>, Serializable {
    private final GuavaSupplier<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public MemoizingSupplier(GuavaSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
