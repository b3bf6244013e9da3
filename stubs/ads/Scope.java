// Stand-in for the Google measurement script engine's scope (not on the registries): named values.
package ads;

import java.util.HashMap;
import java.util.Map;

import measurement.Value;

public final class Scope {
    private final Map<String, Value> values = new HashMap<>();

    public Value get(String name) {
        Value value = values.get(name);
        return value != null ? value : Value.UNDEFINED;
    }

    public void set(String name, Value value) {
        values.put(name, value);
    }
}
