package app.collect;

import java.util.Spliterator;

/**
 * What the read-only sets of this package promise about their elements.
 */
public final class CompactSet {

    /**
     * Not instantiable; only the FLAGS constant is used.
     */
    private CompactSet() {
    }

    /** Spliterator characteristics of these sets: fixed, no null element, no duplicates. */
    public static final int FLAGS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.DISTINCT;
}
