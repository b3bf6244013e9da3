// Stand-in for the hashing service AppComponents returns and Guava's smeared hash MediaUtils
// calls (shaded copies; not served under this name).
package hashing;

public interface Hasher {
    static int hash(Object o) {
        return (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
