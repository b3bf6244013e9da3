// Stand-in for an extractor of the ExoPlayer copy bundled in Google Mobile Ads (Google Mobile Ads
// internals; not on the registries); the int is the R8-merged class's kind.
package ads;

public final class MergedExtractor implements Extractor {
    public final int kind;

    public MergedExtractor(int kind) {
        this.kind = kind;
    }
}
