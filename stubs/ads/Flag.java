// Stand-in for a Google Mobile Ads flag (Google Mobile Ads internals; not on the registries): with
// no flag server, a flag holds its default value.
package ads;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
