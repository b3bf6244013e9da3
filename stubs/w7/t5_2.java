// Stand-in for Guava's NonSerializableMemoizingSupplier as shaded in Google measurement
// (obfuscated name; not served under it): asks its delegate once and keeps the value.
package w7;

public final class t5_2<T> implements r5_2<T> {
    private final r5_2<T> delegate;
    private volatile boolean initialized;
    private T value;

    public t5_2(r5_2<T> delegate) {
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
