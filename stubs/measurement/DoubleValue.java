// Stand-in for the measurement script engine's number value (not on the registries).
package measurement;

public final class DoubleValue implements Value {
    private final Double value;

    public DoubleValue(Double value) {
        this.value = value;
    }

    public Double doubleValue() {
        return value;
    }

    public String stringValue() {
        return String.valueOf(value);
    }

    public Boolean booleanValue() {
        return !value.isNaN() && value != 0.0;
    }
}
