// Stand-in for Tink's EciesAeadHkdfParams as shaded in Google Mobile Ads (Google Mobile Ads
// internals; not on the registries): KEM parameters (curve, HKDF hash), DEM parameters (AEAD key
// template) and the point format.
package ads;

public final class EciesAeadHkdfParams {
    private final KemParams kemParams;
    private final DemParams demParams;
    private final int pointFormat;

    public EciesAeadHkdfParams(KemParams kemParams, DemParams demParams, int pointFormat) {
        this.kemParams = kemParams;
        this.demParams = demParams;
        this.pointFormat = pointFormat;
    }

    public KemParams getKemParams() {
        return kemParams;
    }

    public DemParams getDemParams() {
        return demParams;
    }

    public int getEcPointFormat() {
        return pointFormat;
    }

    public static final class KemParams {
        private final int curveType;
        private final int hashType;

        public KemParams(int curveType, int hashType) {
            this.curveType = curveType;
            this.hashType = hashType;
        }

        public int getCurveType() {
            return curveType;
        }

        public int getHkdfHashType() {
            return hashType;
        }
    }

    public static final class DemParams {
        private final KeyTemplate aeadDem;

        public DemParams(KeyTemplate aeadDem) {
            this.aeadDem = aeadDem;
        }

        public KeyTemplate getAeadDem() {
            return aeadDem;
        }
    }
}
