/*
 * Shared constants and helpers: the UTF-8 charset, an empty byte array, a long hash that folds the
 * high 32 bits into the low ones, and a null check that reports through ErrorReporter.h with the
 * given message.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtobufInternal {
    public static final Charset UTF8;

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");

        ByteBuffer.wrap(EMPTY_BYTES);

        final ey0 byteInput = new ey0(EMPTY_BYTES, 0, 0, false);
        
        try {
            byteInput.p(0);
        } catch (hh3 e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * For example 0x100000001 becomes 0x100000001 ^ 1 = 0x100000000, which casts to int 0.
     */
    public static int hashLong(long l) {
        return (int) (l ^ (l >>> 32));
    }


    public static void checkNotNull(String str, Object o) {
        if (o == null) {
            ErrorReporter.h(str);
        }
    }
}
