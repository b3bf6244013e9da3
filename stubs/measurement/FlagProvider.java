// Stand-in for the Google measurement phenotype flag holder (not on the registries): with no flag
// server, the current flags are their defaults.
package measurement;

public final class FlagProvider {
    public static final FlagProvider instance = new FlagProvider(new Flag(Boolean.FALSE));

    private final Flag current;

    public FlagProvider(Flag current) {
        this.current = current;
    }

    public Flag get() {
        return current;
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
