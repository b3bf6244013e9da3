// Stand-in for the library's media configuration holder (no registry serves it under this name):
// the default flags word, no flag set.
package ads;

public final class MediaConfig {
    public static int defaultFlags = 0;

    private MediaConfig() {
    }
}
