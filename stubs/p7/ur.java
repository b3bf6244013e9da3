// Stand-in for a Google Mobile Ads flag (Google Mobile Ads internals under their obfuscated names;
// the SDK is not on the registries): with no flag server, a flag holds its default value.
package p7;

public final class ur<T> {
    public final String name;
    public final T defaultValue;

    public ur(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
