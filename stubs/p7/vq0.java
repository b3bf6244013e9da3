// Stand-in for a Google Mobile Ads consumer interface (Google Mobile Ads internals under their
// obfuscated names; the SDK is not on the registries).
package p7;

public interface vq0 {
    void h(Object item);
}
