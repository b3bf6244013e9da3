package app.player.listeners;

public final class IntArrayFactory {
    /**
     * Delegates to r8.EnumUnboxingUtility.codes with argument 2; nothing is built here.
     */
    public static int[] createIntArray() {
        return r8.EnumUnboxingUtility.codes(2);
    }
}
