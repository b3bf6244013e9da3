// Stands in for R8's shared helper of unboxed enums: e(n) gives the codes of an n-value enum, which
// R8 numbers from 1 (ordinal + 1).
package t;

public final class g_2 {

    public static int[] e(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
