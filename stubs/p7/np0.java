// Stand-in for a Google Mobile Ads item the consumer vq0 acts on (Google Mobile Ads internals under
// their obfuscated names; the SDK is not on the registries).
package p7;

public interface np0 {
    void e();
}
