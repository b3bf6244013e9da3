// Stand-in for the extractor interface of the ExoPlayer copy bundled in Google Mobile Ads
// (Google Mobile Ads internals under their obfuscated names; the SDK is not on the registries).
package p7;

public interface ec_2 {
}
