// Stand-in for Guava's Splitter as shaded in Google Play services (Play services internals; not on
// the registries): the separator a string is split on.
package ads;

public final class Splitter {
    public final String separator;

    public Splitter(String separator) {
        this.separator = separator;
    }
}
