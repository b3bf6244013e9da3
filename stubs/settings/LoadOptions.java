// Stand-in for Glide's load Options (shaded; not served under this name). Nothing of it is read.
package settings;

public final class LoadOptions {
}
