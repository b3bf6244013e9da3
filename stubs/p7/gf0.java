// Stand-in for an R8-merged Google Mobile Ads handler lambda (Google Mobile Ads internals under
// their obfuscated names; the SDK is not on the registries); the int is its kind. Nothing else of
// it is called.
package p7;

public final class gf0 {
    public final int kind;

    public gf0(int kind) {
        this.kind = kind;
    }
}
