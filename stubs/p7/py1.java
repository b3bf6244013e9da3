// Stand-in for Tink's Registry as shaded in Google Mobile Ads (Google Mobile Ads internals under
// their obfuscated names; the SDK is not on the registries): key managers by type URL and whether
// each may create new keys.
package p7;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class py1 {
    public static final Logger a = Logger.getLogger(py1.class.getName());
    public static final ConcurrentMap<String, Container> managers = new ConcurrentHashMap<>();
    public static final ConcurrentMap<String, Boolean> d = new ConcurrentHashMap<>();

    private py1() {
    }

    public static synchronized Container i(String typeUrl) throws GeneralSecurityException {
        Container container = managers.get(typeUrl);
        if (container == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return container;
    }

    public static final class Container {
        private final wx1 keyManager;

        public Container(wx1 keyManager) {
            this.keyManager = keyManager;
        }

        public wx1 a() {
            return keyManager;
        }
    }
}
