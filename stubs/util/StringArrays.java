// Stand-in for the Google measurement parallel-array lookup (not on the registries): the entry of
// the second array at the index where the first array holds the name, or null.
package util;

public final class StringArrays {
    private StringArrays() {
    }

    public static String meetsCriteria(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
