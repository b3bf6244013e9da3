package app.random;

import androidx.appcompat.widget.r_2;

import java.io.Serializable;

public abstract class IntSource {

    public abstract int nextInt();

    public static final DelegatingIntSource DEFAULT = new DelegatingIntSource(null);

    /**
     * DEFAULT reads DELEGATE only when nextInt is called, so this is initialized before any call
     * reaches it.
     */
    public static final IntSource DELEGATE = wc.b_2.a.b();

    // Shared default instance that forwards every call to the platform source
    public static final class DelegatingIntSource extends IntSource implements Serializable {
        /**
         * The marker is ignored, and DEFAULT passes null.
         */
        public DelegatingIntSource(r_2 marker) {}

        @Override
        public int nextInt() {
            return DELEGATE.nextInt();
        }
    }

}
