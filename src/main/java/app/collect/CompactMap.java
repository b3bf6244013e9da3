package app.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the read-only maps of the generated component code.
 */
public final class CompactMap {

    private CompactMap() {
    }

    /**
     * A read-only map of the first size entries, given as alternating keys and values.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> fromEntries(int size, Object[] keysAndValues) {
        // Keeps the given order. A repeated key keeps its first position and takes the last value;
        // size 3 reads indices 0 to 5.
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
