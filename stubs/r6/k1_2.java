// Stand-in for Guava's Splitter as shaded in Google Play services (obfuscated name; not served
// under it): the separator a string is split on.
package r6;

public final class k1_2 {
    public final String separator;

    public k1_2(String separator) {
        this.separator = separator;
    }
}
