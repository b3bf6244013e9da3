// Stand-in for Tink's Registry as bundled in Google Mobile Ads (not served under this name): its
// logger and the map of key templates by name.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class KeyRegistry {
    public static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());
    public static final Map<String, KeyTemplate> keyTemplates = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }
}
