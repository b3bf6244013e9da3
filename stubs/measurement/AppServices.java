// Stand-in for a Google measurement Phenotype flag group (not on the registries): with no flag
// server, its config holds default values.
package measurement;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();

    private final Config config = new Config(0L, 0L);

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final long longValue;
        private final long alternateLongValue;

        public Config(long longValue, long alternateLongValue) {
            this.longValue = longValue;
            this.alternateLongValue = alternateLongValue;
        }

        public long getLongValue() {
            return longValue;
        }

        public long getAlternateLongValue() {
            return alternateLongValue;
        }
    }
}
