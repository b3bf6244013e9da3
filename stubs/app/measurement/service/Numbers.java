// Stand-in for the Google measurement number helper (not on the registries): whether a string is
// a plain decimal number.
package app.measurement.service;

import java.util.regex.Pattern;

public final class Numbers {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)");

    private Numbers() {
    }

    public static boolean isParsable(String value) {
        return value != null && value.length() <= 310 && DECIMAL.matcher(value).matches();
    }
}
