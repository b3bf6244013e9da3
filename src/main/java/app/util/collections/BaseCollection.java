package app.util.collections;

import java.util.Collection;

/**
 * Joins Collection with KMappedMarker and adds no members of its own.
 */
public abstract class BaseCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
