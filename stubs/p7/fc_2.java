// Stand-in for the extractors-factory interface of the ExoPlayer copy bundled in Google Mobile Ads
// (Google Mobile Ads internals under their obfuscated names; the SDK is not on the registries):
// builds the extractors to try.
package p7;

public interface fc_2 {
    ec_2[] zza();
}
