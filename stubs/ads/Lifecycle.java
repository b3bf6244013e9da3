// Stand-in for a library interface MediaUtils implements (Google Mobile Ads internals; not on the
// registries): release a resource.
package ads;

public interface Lifecycle {
    void releaseResource(Object resource);
}
