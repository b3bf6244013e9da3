package app.util.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils extends m7.a_2 {

    public static final Map copyToMap(Map map) {
        int size = map.size();

        Map map2;
        // An empty input returns the shared EmptyMap, and larger maps are copied into a
        // LinkedHashMap that keeps the input order.
        if (size != 0) {
            if (size != 1) {
                map2 = new LinkedHashMap(map);
            } else {
                map2 = m7.a_2.f(map);
            }
        } else {
            map2 = EmptyMap.INSTANCE;
        }

        return map2;
    }

    public static final Map putAllPairs(Iterable iterable, Map map) {
        Iterator it = iterable.iterator();

        while (it.hasNext()) {
            // Every element must be a qc.d_2. When keys repeat, the later pair wins.
            qc.d_2 pair = (qc.d_2) it.next();
            map.put(pair.x, pair.y);
        }

        return map;
    }
}
