// Stand-in for the measurement script engine's undefined value (not on the registries).
package measurement;

public final class UndefinedValue implements Value {
    public Double doubleValue() {
        return Double.NaN;
    }

    public String stringValue() {
        return "undefined";
    }

    public Boolean booleanValue() {
        return false;
    }
}
