/*
 * A fixed one-element set: size returns 1, and iteration and membership both go through the single
 * stored element.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * A read-only set of exactly one element.
 */
public final class SingleItemSet<E> extends AbstractSet<E> {

    private final E element;

    public SingleItemSet(E element) {
        this.element = element;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public Spliterator<E> spliterator() {
        // The spliterator reports CompactSet.FLAGS, so streams treat the set as immutable,
        // non-null and distinct.
        return Spliterators.spliterator(this, CompactSet.FLAGS);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
