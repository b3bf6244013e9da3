// Stand-in for a library interface MediaUtils implements (Google Mobile Ads internals; not on the
// registries): reset.
package ads;

public interface ServiceProvider {
    void reset();
}
