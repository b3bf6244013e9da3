/*
 * Abstract source of int values whose shared DEFAULT instance forwards nextInt to the platform
 * random that Kotlin's platform implementations supply.
 */
package app.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class IntSource {

    public abstract int nextInt();

    public static final DelegatingIntSource DEFAULT = new DelegatingIntSource(null);

    public static final kotlin.random.Random DELEGATE = kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

    // Shared default instance that forwards every call to the platform source
    public static final class DelegatingIntSource extends IntSource implements Serializable {
        /**
         * The marker argument is ignored; DEFAULT passes null.
         */
        public DelegatingIntSource(DefaultConstructorMarker marker) {}

        @Override
        public int nextInt() {
            return DELEGATE.nextInt();
        }
    }

}
