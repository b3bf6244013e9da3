// Stand-in for the Google measurement flag source holder (not on the registries): the source in
// use.
package support;

public final class FlagSources {
    public static final FlagSource current = new FlagSource() {
    };

    private FlagSources() {
    }
}
