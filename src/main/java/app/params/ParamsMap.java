/*
 * Deprecated ParamsSource whose values start as an empty HashMap with string keys.
 */
package app.params;

import java.util.HashMap;

@Deprecated
public final class ParamsMap implements ParamsSource {
    public final HashMap<String, Object> values;

    public ParamsMap() {
        this.values = new HashMap<>();
    }
}
