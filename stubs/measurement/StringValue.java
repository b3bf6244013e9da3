// Stand-in for the measurement script engine's string value (not on the registries).
package measurement;

public final class StringValue implements Value {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public Double doubleValue() {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String stringValue() {
        return value;
    }

    public Boolean booleanValue() {
        return !value.isEmpty();
    }
}
