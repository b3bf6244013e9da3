// Stand-in for Tink's KeyManager as shaded in Google Mobile Ads (Google Mobile Ads internals; not
// on the registries): makes a new key from a serialized key format.
package ads;

import java.security.GeneralSecurityException;

public interface KeyManager {
    Object newKey(byte[] keyFormat) throws GeneralSecurityException;
}
