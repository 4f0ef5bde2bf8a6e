/*
 * Builds a per-instance hex id from the current time, a process-wide counter, the process id and a
 * seed digest that is computed once when the class loads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Computed once at class initialization and shared by every id generated in this process.
     */
    public static final String uniqueSeed = HexCodec.digestToHex(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0);
    public final String generatedId;

    // Id layout: seconds, milliseconds, counter and pid as hex, followed by the start of the seed.
    public UniqueIdGenerator() {
        final Date clickTime = new Date();
        final long time = clickTime.getTime();
        final long seconds = (time / 1000);
        final long milliseconds = time % 1000;
        // ByteBuffer writes big-endian by default, so the truncated seconds fill four bytes, most
        // significant first.
        final byte[] bytesSeconds = ByteBuffer.allocate(4).putInt((int) seconds).order(ByteOrder.BIG_ENDIAN).array();
        final byte[] bytesMilliseconds = toBytes16(milliseconds);
        // The counter starts at 0 and is incremented before use, so the first id uses 1; only its
        // low 16 bits are kept, so those bytes repeat every 65536 ids.
        final byte[] bytesCount = toBytes16(counter.incrementAndGet());
        final byte[] bytesPid = toBytes16(Short.valueOf((short) android.os.Process.myPid()));
        final String stringId = HexCodec.toHex(new byte[]{bytesSeconds[0], bytesSeconds[1],
                bytesSeconds[2], bytesSeconds[3],
                bytesMilliseconds[0], bytesMilliseconds[1],
                bytesCount[0], bytesCount[1],
                bytesPid[0], bytesPid[1]});
        // The three slices cover characters 0 to 20 in order, so the id is those 20 characters
        // followed by the first 12 seed characters, all upper-cased.
        this.generatedId = String.format(Locale.US, "%s%s%s%s", stringId.substring(0, 12), stringId.substring(12, 16), stringId.subSequence(16, 20),
                uniqueSeed.substring(0, 12)).toUpperCase(Locale.US);
    }

    public static byte[] toBytes16(final long n) {
        return ByteBuffer.allocate(2).putShort((short) n).order(ByteOrder.BIG_ENDIAN).array();
    }

    @Override
    public final String toString() {
        return this.generatedId;
    }
}
