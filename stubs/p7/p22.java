// Stand-in for Tink's EciesAeadHkdfParams as shaded in Google Mobile Ads (Google Mobile Ads
// internals under their obfuscated names; the SDK is not on the registries): KEM parameters (curve,
// HKDF hash), DEM parameters (AEAD key template) and the point format.
package p7;

public final class p22 {
    private final KemParams kemParams;
    private final DemParams demParams;
    private final int pointFormat;

    public p22(KemParams kemParams, DemParams demParams, int pointFormat) {
        this.kemParams = kemParams;
        this.demParams = demParams;
        this.pointFormat = pointFormat;
    }

    public KemParams A() {
        return kemParams;
    }

    public DemParams w() {
        return demParams;
    }

    public int D() {
        return pointFormat;
    }

    public static final class KemParams {
        private final int curveType;
        private final int hashType;

        public KemParams(int curveType, int hashType) {
            this.curveType = curveType;
            this.hashType = hashType;
        }

        public int B() {
            return curveType;
        }

        public int C() {
            return hashType;
        }
    }

    public static final class DemParams {
        private final f32 aeadDem;

        public DemParams(f32 aeadDem) {
            this.aeadDem = aeadDem;
        }

        public f32 z() {
            return aeadDem;
        }
    }
}
