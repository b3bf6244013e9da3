// Stand-in for a library marker interface MediaUtils implements (Google Mobile Ads internals; not
// on the registries).
package ads;

public interface Callback {
}
