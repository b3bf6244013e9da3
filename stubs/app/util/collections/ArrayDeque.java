// Stand-in for kotlin.collections.ArrayDeque's storage (its fields are private in the stdlib):
// the circular buffer ArrayDequeList.remove works on, with only the members it uses.
package app.util.collections;

public class ArrayDeque<E> extends ArrayDequeList<E> {
    public Object[] elements = new Object[0];
    public int head;
    public int size;

    public int incrementIndex(int index) {
        return index == elements.length - 1 ? 0 : index + 1;
    }

    public int wrapIndex(int index) {
        return index >= elements.length ? index - elements.length : index;
    }

    @SuppressWarnings("unchecked")
    public E removeLast() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        int last = wrapIndex(head + size - 1);
        E element = (E) elements[last];
        elements[last] = null;
        size--;
        return element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (E) elements[wrapIndex(head + index)];
    }
}
