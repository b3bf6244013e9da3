// Stand-in for the extractors-factory interface of the ExoPlayer copy bundled in Google Mobile Ads
// (Google Mobile Ads internals; not on the registries): builds the extractors to try.
package ads;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
