package app.text;

import okio.Buffer;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8LineReader {

    /** Lowercase hexadecimal digits as bytes. */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);

    /**
     * Reads the text before the line break at index {@code limit}, leaving out a carriage
     * return right before it, and then consumes the line break.
     */
    public static String readUtf8Line(Buffer $this$readUtf8Line, long limit) throws EOFException {

        Intrinsics.checkNotNullParameter($this$readUtf8Line, "$this$readUtf8Line");
        String readUtf8;
        // The line break at limit is always consumed.
        long bytesToRemove = 1L;
        // Byte 13 is a carriage return. For "ab\r\n" with limit 3, this reads "ab" and removes 2
        // bytes.
        if (limit > 0L && $this$readUtf8Line.getByte(limit - 1L) == (byte) 13) {
            readUtf8 = $this$readUtf8Line.readUtf8(limit - 1L);
            bytesToRemove = 2L;
        } else {
            readUtf8 = $this$readUtf8Line.readUtf8(limit);
        }
        $this$readUtf8Line.skip(bytesToRemove);
        return readUtf8;
    }
}
