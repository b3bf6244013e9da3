package app.events;

import java.util.Objects;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

/**
 * Shared singleton; its handle method never returns normally and always throws.
 */
public final class NullSubscriber implements EventHandler {

    public static final NullSubscriber INSTANCE = new NullSubscriber();

    @Override
    public final void handle(Event p) {
        Objects.requireNonNull(p);
        // Always fails with a NullPointerException.
        Objects.requireNonNull(null);
        // Unreachable, since the line above always throws first.
        throw null;
    }

}
