// Stand-in for the measurement script engine's boolean value (not on the registries).
package measurement;

public final class BooleanValue implements Value {
    private final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    public Double doubleValue() {
        return value ? 1.0 : 0.0;
    }

    public String stringValue() {
        return String.valueOf(value);
    }

    public Boolean booleanValue() {
        return value;
    }
}
