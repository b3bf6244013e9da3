/*
 * Combines List with the base collection and adds no members.
 */
package app.util.collections;

import java.util.List;

public abstract class BaseList<E> extends BaseCollection<E> implements List<E> {

}
