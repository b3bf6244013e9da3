// Stand-in for Tink's KeyTemplate as shaded in Google Mobile Ads (Google Mobile Ads internals under
// their obfuscated names; the SDK is not on the registries): a key type URL and the serialized key
// format.
package p7;

public final class f32 {
    private final String typeUrl;
    private final byte[] value;

    public f32(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public String A() {
        return typeUrl;
    }

    public byte[] z() {
        return value;
    }
}
