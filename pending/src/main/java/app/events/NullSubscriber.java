package app.events;

import java.util.Objects;

import ra.a_2;
import ra.b_2;

/**
 * Shared singleton; its a method never returns normally and always throws.
 */
public final class NullSubscriber implements b_2 {

    public static final NullSubscriber INSTANCE = new NullSubscriber();

    @Override
    public final void a(a_2 p) {
        Objects.requireNonNull(p);
        // Always fails with a NullPointerException.
        Objects.requireNonNull(null);
        // Unreachable, since the line above always throws first.
        throw null;
    }

}
