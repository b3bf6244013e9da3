// Stand-in for Tink's EllipticCurves as shaded in Google Play services (obfuscated name; not served
// under it): the curve spec of curve type 1, 2 or 3 (NIST P-256, P-384, P-521).
package ab;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class f_2 {
    private f_2() {
    }

    public static ECParameterSpec J(int curveType) throws GeneralSecurityException {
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
