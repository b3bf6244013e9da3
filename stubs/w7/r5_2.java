// Stand-in for Guava's Supplier as shaded in Google measurement (obfuscated name; not served
// under it).
package w7;

public interface r5_2<T> {
    T get();
}
