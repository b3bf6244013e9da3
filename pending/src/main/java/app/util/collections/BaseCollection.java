package app.util.collections;

import java.util.Collection;

/**
 * Joins Collection with bd.a_2 and adds no members of its own.
 */
public abstract class BaseCollection<E> implements Collection<E>, bd.a_2 {
}
