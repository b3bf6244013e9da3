// Stand-in for an extractor of the ExoPlayer copy bundled in Google Mobile Ads (Google Mobile Ads
// internals under their obfuscated names; the SDK is not on the registries); the int is the
// R8-merged class's kind.
package p7;

public final class ed_2 implements ec_2 {
    public final int kind;

    public ed_2(int kind) {
        this.kind = kind;
    }
}
