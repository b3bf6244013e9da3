// Stand-in for the Google measurement proto StringFilter (not on the registries): a match type
// (2 regexp, 3 begins, 4 ends, 5 partial, 6 exact, 7 in list), its value or list, and case
// sensitivity.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class StringCondition {
    private final int operator;
    private final String value;
    private final List<String> values;
    private final boolean caseSensitive;

    public StringCondition(int operator, String value, List<String> values, boolean caseSensitive) {
        this.operator = operator;
        this.value = value;
        this.values = values != null ? new ArrayList<>(values) : new ArrayList<>();
        this.caseSensitive = caseSensitive;
    }

    public boolean isSet() {
        return operator != 0;
    }

    public int getOperator() {
        return operator;
    }

    public boolean hasValues() {
        return value != null;
    }

    public String getValue() {
        return value;
    }

    public int getValueCount() {
        return values.size();
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }
}
