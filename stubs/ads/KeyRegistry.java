// Stand-in for Tink's Registry as bundled in Google Mobile Ads (not served under this name): its
// logger, the map of key templates by name, key managers by type URL and whether each may create
// new keys.
package ads;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class KeyRegistry {
    public static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());
    public static final Map<String, KeyTemplate> keyTemplates = new ConcurrentHashMap<>();
    public static final ConcurrentMap<String, Container> keyManagers = new ConcurrentHashMap<>();
    public static final ConcurrentMap<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    public static synchronized Container getKeyManagerContainer(String typeUrl)
            throws GeneralSecurityException {
        Container container = keyManagers.get(typeUrl);
        if (container == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return container;
    }

    public static final class Container {
        private final KeyManager keyManager;

        public Container(KeyManager keyManager) {
            this.keyManager = keyManager;
        }

        public KeyManager getKeyManager() {
            return keyManager;
        }
    }
}
