// Stand-in for the Google measurement proto NumberFilter (not on the registries): a comparison
// operator (1 unknown, 2 <, 3 >, 4 =, 5 between) with its value or bounds as decimal strings.
package measurement;

public final class NumericCondition {
    private final int operator;
    private final String value;
    private final String min;
    private final String max;

    public NumericCondition(int operator, String value, String min, String max) {
        this.operator = operator;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public boolean isSet() {
        return operator != 0;
    }

    public int getOperator() {
        return operator;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean hasMin() {
        return min != null;
    }

    public boolean hasMax() {
        return max != null;
    }

    public String getValueString() {
        return value;
    }

    public String getMinString() {
        return min;
    }

    public String getMaxString() {
        return max;
    }
}
