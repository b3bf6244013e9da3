// Stand-in for Glide's BytesResource (shaded; not served under this name): a loaded byte array.
package bytes;

import load.LoadedResource;

public final class ByteArrayHolder implements LoadedResource {
    private final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
