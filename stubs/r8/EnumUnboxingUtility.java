// Stands in for R8's shared helper of unboxed enums: codes(n) gives the codes of an n-value enum,
// which R8 numbers from 1 (ordinal + 1).
package r8;

public final class EnumUnboxingUtility {

    public static int[] codes(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
