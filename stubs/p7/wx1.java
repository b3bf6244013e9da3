// Stand-in for Tink's KeyManager as shaded in Google Mobile Ads (Google Mobile Ads internals under
// their obfuscated names; the SDK is not on the registries): makes a new key from a serialized key
// format.
package p7;

import java.security.GeneralSecurityException;

public interface wx1 {
    Object a(byte[] keyFormat) throws GeneralSecurityException;
}
