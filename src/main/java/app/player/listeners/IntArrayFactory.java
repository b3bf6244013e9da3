package app.player.listeners;

public final class IntArrayFactory {
    /**
     * Delegates to t.g_2.e with argument 2; nothing is built here.
     */
    public static int[] createIntArray() {
        return t.g_2.e(2);
    }
}
