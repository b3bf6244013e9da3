/*
 * Decides audience filter conditions with a three-state Boolean: true or false for a decided
 * match, null when the condition is unset, uses operator 1, lacks an operand or cannot be parsed.
 * Numeric checks go through matchNumber on BigDecimal, with matchLong and matchNumericString
 * converting their input first, and string checks go through matchString. Subclasses report the
 * filter's type, numeric kind and negation, and negate applies that negation while keeping null
 * undecided.
 */
package app.measurement.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import measurement.NumericCondition;
import measurement.StringCondition;

public abstract class AudienceFilter {
    public final String name;
    public final int id;

    public Boolean hasNullableFlag;
    public Boolean matchFlagValue;
    public Long numberValue;
    public Long longValue;

    public AudienceFilter(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Operator 2 tests left < value, 3 tests left > value, 4 tests equality (or a tolerance band
     * when epsilon is nonzero) and 5 tests the inclusive range min..max. Any other operator, or a
     * missing or unparsable operand, gives null, and a null condition throws NullPointerException.
     */
    public static Boolean matchNumber(
            BigDecimal left, NumericCondition condition, double epsilon) {
        Objects.requireNonNull(condition, "null reference");
        if (condition.isSet() && condition.getOperator() != 1) {
            // Range operator 5 needs both bounds; every other operator needs the single value.
            if (condition.getOperator() == 5) {
                if (!condition.hasMin() || !condition.hasMax()) {
                    return null;
                }
            } else if (!condition.hasValue()) {
                return null;
            }

            int op = condition.getOperator();
            BigDecimal min = null;
            BigDecimal max;
            BigDecimal value;
            if (condition.getOperator() == 5) {
                // Unparsable text returns null instead of throwing; the catch covers parse
                // failures the pre-check lets through.
                if (!Numbers.isParsable(condition.getMinString()) || !Numbers.isParsable(condition.getMaxString())) {
                    return null;
                } else {
                    try {
                        BigDecimal minVal = new BigDecimal(condition.getMinString());
                        min = minVal;
                        max = new BigDecimal(condition.getMaxString());
                    } catch (NumberFormatException var8) {
                        return null;
                    }
                    value = null;
                }
            } else if (!Numbers.isParsable(condition.getValueString())) {
                return null;
            } else {
                try {
                    max = null;
                    BigDecimal valVal = new BigDecimal(condition.getValueString());
                    value = valVal;
                } catch (NumberFormatException var9) {
                    return null;
                }
            }

            if (op == 5) {
                if (min == null) {
                    return null;
                }
            } else if (value == null) {
                return null;
            }

            // Keyed on op - 1, so case 1 is operator 2 and case 4 is operator 5.
            switch (op - 1) {
                case 1:
                    if (value == null) {
                        return null;
                    } else {
                        return left.compareTo(value) < 0;
                    }
                case 2:
                    if (value == null) {
                        return null;
                    } else {
                        return left.compareTo(value) > 0;
                    }
                case 3:
                    if (value == null) {
                        return null;
                    } else {
                        // The tolerance opens a band of twice epsilon on each side, exclusive:
                        // value 10 with epsilon 0.5 accepts left strictly between 9 and 11.
                        if (epsilon != 0.0D) {
                            return left.compareTo(
                                    value.subtract(
                                            (new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) > 0
                                    && left.compareTo(value.add(
                                    (new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) < 0;
                        }

                        // compareTo ignores scale, so 1.0 equals 1.00 here.
                        return left.compareTo(value) == 0;
                    }
                case 4:
                    if (min == null) {
                        return null;
                    }

                    // Both bounds are inclusive: min 1, max 5 accepts 1 and 5.
                    return left.compareTo(min) >= 0 && left.compareTo(max) <= 0;
            }
        }

        return null;
    }

    /**
     * Operator 2 is a whole-value regular-expression match, 3 startsWith, 4 endsWith, 5 contains,
     * 6 equals and 7 membership in the value list. A null value, unset condition, operator 1 or
     * missing operand gives null. Without case sensitivity, non-regex comparisons upper-case both
     * sides with Locale.ENGLISH, so "abc" equals "ABC".
     */
    public static Boolean matchString(
            String value, StringCondition condition,
            AppMeasurement scheduler) {
        List<String> uppercaseValues;
        String uppercaseCondition;
        Objects.requireNonNull(condition, "null reference");
        if (value != null
                && condition.isSet()
                && condition.getOperator() != 1) {
            if (condition.getOperator() == 7) {
                if (condition.getValueCount() == 0) {
                    return null;
                }
            } else if (!condition.hasValues()) {
                return null;
            }

            int matchType = condition.getOperator();
            boolean caseSensitive = condition.isCaseSensitive();
            // A regex pattern keeps its case, since upper-casing would turn escapes such as \d
            // into \D; pattern flags handle its case instead.
            if (caseSensitive || matchType == 2 || matchType == 7) {
                uppercaseCondition = condition.getValue();
            } else {
                uppercaseCondition = condition.getValue().toUpperCase(Locale.ENGLISH);
            }

            if (condition.getValueCount() == 0) {
                uppercaseValues = null;
            } else {
                List<String> values = condition.getValues();
                if (caseSensitive) {
                    uppercaseValues = values;
                } else {
                    // Values are upper-cased into a new unmodifiable list; the condition's list is
                    // not changed.
                    ArrayList<String> uppercase = new ArrayList<>(values.size());

                    for (String item : values) {
                        uppercase.add(item.toUpperCase(Locale.ENGLISH));
                    }

                    uppercaseValues = Collections.
                            <String>unmodifiableList(uppercase);
                }
            }

            String prefix;
            if (matchType == 2) {
                prefix = uppercaseCondition;
            } else {
                prefix = null;
            }

            if (matchType == 7) {
                if (uppercaseValues != null && uppercaseValues.size() != 0) {
                } else {
                    return null;
                }
            } else if (uppercaseCondition == null) {
                return null;
            }

            // The input is folded the same way as the operands; regex input stays as given.
            if (!caseSensitive && matchType != 2) {
                value = value.toUpperCase(Locale.ENGLISH);
            }

            switch (matchType - 1) {
                case 1:
                    if (prefix == null) {
                        return null;
                    } else {
                        // CASE_INSENSITIVE | UNICODE_CASE when the filter ignores case
                        int flags = caseSensitive ? 0 : 66;

                        try {
                            return Pattern.compile(prefix, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            // A bad pattern is logged only when a scheduler is supplied; either
                            // way the result is null.
                            if (scheduler != null) {
                                scheduler.logger.warn(
                                        "Invalid regular expression in REGEXP audience filter. expression", prefix);
                            }
                            return null;
                        }
                    }
                case 2:
                    return value.startsWith(uppercaseCondition);
                case 3:
                    return value.endsWith(uppercaseCondition);
                case 4:
                    return value.contains(uppercaseCondition);
                case 5:
                    return value.equals(uppercaseCondition);
                case 6:
                    if (uppercaseValues == null) {
                        return null;
                    } else {
                        // An empty list never reaches here: it returned null earlier.
                        return uppercaseValues.contains(value);
                    }

            }
        }

        return null;
    }

    /**
     * Every long converts exactly to BigDecimal, which is then compared with no tolerance.
     */
    public static Boolean matchLong(long value, NumericCondition condition) {
        try {
            return matchNumber(new BigDecimal(value), condition, 0.0D);
        } catch (NumberFormatException var3) {
            return null;
        }
    }

    /**
     * Text that is not parsable gives null; otherwise, for example, "12.5" against operator 3 with
     * value 10 gives true.
     */
    public static Boolean matchNumericString(String value, NumericCondition condition) {
        if (!Numbers.isParsable(value)) {
            return null;
        } else {
            BigDecimal number;
            try {
                number = new BigDecimal(value);
            } catch (NumberFormatException var3) {
                return null;
            }

            return matchNumber(number, condition, 0.0D);
        }
    }

    public abstract int getType();

    public abstract boolean isNegated();

    /**
     * XORs the decision with the flag: true becomes false when negated, and null stays null so an
     * undecided filter is never turned into a match.
     */
    public static Boolean negate(Boolean result, boolean isNegated) {
        if (result == null) {
            return null;
        } else {
            return result ^ isNegated;
        }
    }

    public abstract boolean isNumeric();
}
