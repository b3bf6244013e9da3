// Stand-in for the Google Mobile Ads exception reporter interface (Google Mobile Ads internals
// under their obfuscated names; the SDK is not on the registries).
package p7;

public interface x40 {
    void a(Throwable error, String message);

    void b(Throwable error, String message, float sampling);
}
