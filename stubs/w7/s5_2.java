// Stand-in for Guava's serializable MemoizingSupplier as shaded in Google measurement (obfuscated
// name; not served under it): asks its delegate once and keeps the value.
package w7;

import java.io.Serializable;

public final class s5_2<T> implements r5_2<T>, Serializable {
    private final r5_2<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public s5_2(r5_2<T> delegate) {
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
