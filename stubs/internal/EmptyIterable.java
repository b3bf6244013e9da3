// Stand-in for an empty-iterable library object (unidentified; no registry serves it under this
// name): iterates over nothing.
package internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }
}
