// Stand-in for Tink's EllipticCurves as shaded in Google Play services (Play services internals;
// not on the registries): the curve spec of curve type 1, 2 or 3 (NIST P-256, P-384, P-521).
package ads;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class EllipticCurves {
    private EllipticCurves() {
    }

    public static ECParameterSpec getCurveSpec(int curveType) throws GeneralSecurityException {
        String name;
        switch (curveType) {
            case 1:
                name = "secp256r1";
                break;
            case 2:
                name = "secp384r1";
                break;
            case 3:
                name = "secp521r1";
                break;
            default:
                throw new GeneralSecurityException("curve not implemented:" + curveType);
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        try {
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (java.security.spec.InvalidParameterSpecException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
