package app.collect;

/**
 * Checks of map entries before they go into a CompactMap.
 */
public final class EntryChecks {

    private EntryChecks() {
    }

    /** Throws if the key or the value is null. */
    public static void checkEntry(Object key, Object value) {
        // Each message carries the other half of the entry, to tell which entry failed.
        if (key == null) {
            throw new NullPointerException("map entry without a key, value " + value);
        }
        if (value == null) {
            throw new NullPointerException("map entry without a value, key " + key);
        }
    }
}
