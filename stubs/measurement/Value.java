// Stand-in for the Google measurement script engine's value interface (not on the registries): a
// script value seen as a number, a string or a boolean.
package measurement;

public interface Value {
    Value UNDEFINED = new UndefinedValue();
    Value NULL = new NullValue();

    Double doubleValue();

    String stringValue();

    Boolean booleanValue();
}
