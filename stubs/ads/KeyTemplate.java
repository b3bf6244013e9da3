// Stand-in for Tink's KeyTemplate as bundled in Google Mobile Ads (not served under this name): the
// value the key-template registry maps names to, a key type URL and the serialized key format.
package ads;

public final class KeyTemplate {
    private final String typeUrl;
    private final byte[] value;

    public KeyTemplate(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public byte[] getValue() {
        return value;
    }
}
