/*
 * Static map helpers: one copies a map into a fresh container sized to its contents, the other
 * fills a given map from key-value pairs.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {

    public static final Map copyToMap(Map map) {
        int size = map.size();

        Map map2;
        // Size 0 yields the shared empty map, size 1 a singleton map, and larger sizes a
        // LinkedHashMap copy.
        if (size != 0) {
            if (size != 1) {
                map2 = new LinkedHashMap(map);
            } else {
                map2 = kotlin.collections.MapsKt.toSingletonMap(map);
            }
        } else {
            map2 = kotlin.collections.MapsKt.emptyMap();
        }

        return map2;
    }

    public static final Map putAllPairs(Iterable iterable, Map map) {
        Iterator it = iterable.iterator();

        while (it.hasNext()) {
            // Every element must be a kotlin.Pair. When keys repeat, the later pair wins.
            kotlin.Pair pair = (kotlin.Pair) it.next();
            map.put(pair.getFirst(), pair.getSecond());
        }

        // The map passed in is returned filled, so the call can be chained.
        return map;
    }
}
