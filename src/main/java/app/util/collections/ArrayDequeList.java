/*
 * Removes an element by logical index from a circular array deque. It shifts whichever side of the
 * gap is shorter, then clears the freed slot so the array keeps no stale reference.
 */
package app.util.collections;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * Base list whose removal by index assumes the instance is an {@link ArrayDeque}.
 */
public abstract class ArrayDequeList<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMutableList {

	@Override
	public final E remove(int index) {
		ArrayDeque<E> deque = (ArrayDeque<E>) this;
		int size = deque.size();
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
		}
		// The last index is handed to removeLast, and index 0 advances the head, so neither end
		// needs shifting.
		if (index == app.util.LibraryUtils.lastIndex(deque)) {
			return deque.removeLast();
		} else if (index == 0) {
			if (deque.isEmpty()) {
				throw new NoSuchElementException("ArrayDeque is empty.");
			}
			E first = (E) deque.elements[deque.head];
			deque.elements[deque.head] = null;
			deque.head = deque.incrementIndex(deque.head);
			deque.size = deque.size() - 1;
			return first;
		}
		// Example: array length 8, head 6, size 5, index 3 maps to slot 1. Since 3 >= 5>>1, the
		// tail side shifts: tail is slot 2, and slot 2 moves into slot 1.
		int internalIndex = deque.wrapIndex(deque.head + index);
		E element = (E) deque.elements[internalIndex];
		if (index < (deque.size() >> 1)) {
			// closer to the first element -- shift the head
			if (internalIndex >= deque.head) {
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, deque.head + 1, deque.head, internalIndex);
			} else {
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, 1, 0, internalIndex);
				// A wrapped head segment crosses the array end, so the last slot's element carries
				// over into slot 0.
				deque.elements[0] = deque.elements[deque.elements.length - 1];
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, deque.head + 1, deque.head, deque.elements.length - 1);
			}
			deque.elements[deque.head] = null;
			deque.head = deque.incrementIndex(deque.head);
		} else {
			// closer to the last element -- shift the tail
			int tail = deque.wrapIndex(deque.head + app.util.LibraryUtils.lastIndex(deque));
			if (internalIndex <= tail) {
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, internalIndex, internalIndex + 1, tail + 1);
			} else {
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, internalIndex, internalIndex + 1, deque.elements.length);
				// On the tail side the carry goes the other way, from slot 0 into the last slot.
				deque.elements[deque.elements.length - 1] = deque.elements[0];
				kotlin.collections.ArraysKt.copyInto(deque.elements, deque.elements, 0, 1, tail + 1);
			}
			deque.elements[tail] = null;

		}
		// Both middle branches shrink the size once here.
		deque.size = deque.size() - 1;

		return element;

	}

	@Override
	public final int size() {
		return ((ArrayDeque) this).size;
	}
}
