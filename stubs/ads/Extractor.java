// Stand-in for the extractor interface of the ExoPlayer copy bundled in Google Mobile Ads
// (Google Mobile Ads internals; not on the registries).
package ads;

public interface Extractor {
}
