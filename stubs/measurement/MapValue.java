// Stand-in for the measurement script engine's object value (not on the registries): its
// properties by name.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MapValue implements Value {
    public final Map<String, Value> properties = new HashMap<>();

    public Value get(String key) {
        Value value = properties.get(key);
        return value != null ? value : Value.UNDEFINED;
    }

    public Double doubleValue() {
        return Double.NaN;
    }

    public String stringValue() {
        return "[object Object]";
    }

    public Boolean booleanValue() {
        return true;
    }
}
