// Stand-in for the measurement script engine's array value (not on the registries): its elements
// by index.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class ArrayValue implements Value {
    private final List<Value> elements;

    public ArrayValue(List<Value> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public int length() {
        return elements.size();
    }

    public Value get(int index) {
        return index < elements.size() ? elements.get(index) : Value.UNDEFINED;
    }

    public Double doubleValue() {
        return Double.NaN;
    }

    public String stringValue() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(elements.get(i).stringValue());
        }
        return builder.toString();
    }

    public Boolean booleanValue() {
        return true;
    }
}
