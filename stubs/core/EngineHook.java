// Stand-in for Tink's EngineWrapper as shaded in Google Mobile Ads (not served under this name):
// makes a JCE engine (digest, key factory...) for an algorithm, from a provider if one is given.
package core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineHook {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
