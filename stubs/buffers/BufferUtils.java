// Stand-in for Glide's ByteBufferUtil (shaded; not served under this name): a shared temp buffer
// and the safe view of a buffer's backing array.
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtils {
    public static final AtomicReference<byte[]> TEMP_BUFFER = new AtomicReference<>();

    private BufferUtils() {
    }

    public static final class SafeArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
