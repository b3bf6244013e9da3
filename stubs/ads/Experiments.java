// Stand-in for the Google Mobile Ads experiment holder (Google Mobile Ads internals; not on the
// registries): its store reads a flag, which is its default as no flag server is reachable.
package ads;

public final class Experiments {
    public static final Experiments INSTANCE = new Experiments();

    public final Store store = new Store();

    public static final class Store {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
