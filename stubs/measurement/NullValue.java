// Stand-in for the measurement script engine's null value (not on the registries).
package measurement;

public final class NullValue implements Value {
    public Double doubleValue() {
        return 0.0;
    }

    public String stringValue() {
        return "null";
    }

    public Boolean booleanValue() {
        return false;
    }
}
