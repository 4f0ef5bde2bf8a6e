/*
 * Reads primitive values from a wrapped stream in a byte order the caller chooses, and keeps a
 * running count of consumed bytes in position. Multi-byte integer reads assemble the value
 * themselves from single-byte reads, and float and double reads go through them. Single-byte, char
 * and UTF reads delegate to DataInputStream. Mark, reset and skipBytes are refused, so skipFully
 * is the only way to move forward without reading into a caller's buffer. Every read updates
 * position, so callers can use it as an offset into the source.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    /**
     * Set to the array size by the byte-array constructor, copied from the wrapped stream when
     * that stream is another instance of this class, and otherwise -1 for unknown.
     */
    public int length;
    public final DataInputStream dataInputStream;
    /**
     * Most reads add their byte count before the underlying read, so position has already advanced
     * when that read throws EOFException.
     */
    public int position;
    /**
     * Public and mutable, and checked on every multi-byte read, so changing it mid-stream affects
     * only the reads that follow.
     */
    public ByteOrder byteOrder;
    private static final int SKIP_BUFFER_SIZE = 8192;
    /**
     * Scratch buffer for skipFully, allocated on first need and then reused.
     */
    public byte[] skipBuffer;

    public ByteOrderedDataInputStream(byte[] in) {
        this(new ByteArrayInputStream(in), ByteOrder.BIG_ENDIAN);
        // Runs after the delegated constructor has set length to -1, because a
        // ByteArrayInputStream is not an instance of this class.
        this.length = in.length;
    }

    public ByteOrderedDataInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {
        dataInputStream = new DataInputStream(in);
        // Marks the wrapped stream at its start with a zero read limit.
        dataInputStream.mark(0);
        position = 0;
        this.byteOrder = byteOrder;

        // Inherit the known length when wrapping another instance, otherwise unknown (-1)
        this.length = in instanceof ByteOrderedDataInputStream ? ((ByteOrderedDataInputStream) in).length : -1;
    }

    @Override
    public final int available() throws IOException {
        return dataInputStream.available();
    }

    /**
     * Position tracking has no way to rewind, so mark is rejected rather than passed through.
     */
    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++position;
        return dataInputStream.read();
    }


    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return dataInputStream.readBoolean();
    }

    /**
     * Uses read() instead of readByte so that -1 can be turned into EOFException here; a value
     * such as 0xFF comes back as the signed byte -1.
     */
    @Override
    public final byte readByte() throws IOException {
        ++position;
        int ch = dataInputStream.read();
        if (ch < 0) {
            throw new EOFException();
        }

        return (byte) ch;
    }

    /**
     * DataInputStream.readChar is always big-endian, so byteOrder has no effect on this method.
     */
    @Override
    public final char readChar() throws IOException {
        position += 2;
        return dataInputStream.readChar();
    }

    /**
     * Built on readLong, so it honors byteOrder and adds 8 to position.
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte b[]) throws IOException {
        position += b.length;
        dataInputStream.readFully(b);
    }


    /**
     * OR-ing the four results is negative if any of them is -1, so one check catches EOF at any of
     * the bytes. For bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives
     * 0x01020304.
     */
    @Override
    public final int readInt() throws IOException {
        position += 4;

        {
            int ch1 = dataInputStream.read();
            int ch2 = dataInputStream.read();
            int ch3 = dataInputStream.read();
            int ch4 = dataInputStream.read();
            if ((ch1 | ch2 | ch3 | ch4) < 0) {
                throw new EOFException();
            }

            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1));
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
            }
        }

        // Reached only when byteOrder matches neither constant, for example when it is null, and
        // reports that value.
        IoErrors.raise("Invalid byte order: ", byteOrder);
        return 0;
    }

    /**
     * Line reading is not offered: this logs a debug message and returns null without consuming
     * any bytes.
     */
    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    /**
     * Each byte is cast to long before shifting, because an int shift uses only the low five bits
     * of its count; without the cast, ch1 << 56 would act as ch1 << 24.
     */
    @Override
    public final long readLong() throws IOException {
        position += 8;

        {
            int ch1 = dataInputStream.read();
            int ch2 = dataInputStream.read();
            int ch3 = dataInputStream.read();
            int ch4 = dataInputStream.read();
            int ch5 = dataInputStream.read();
            int ch6 = dataInputStream.read();
            int ch7 = dataInputStream.read();
            int ch8 = dataInputStream.read();

            if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
                throw new EOFException();
            }

            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32)
                        + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + ((long) ch1));
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32)
                        + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + ((long) ch8));
            }

        }

        IoErrors.raise("Invalid byte order: ", byteOrder);
        return 0L;
    }

    /**
     * The cast to short sign-extends the result: big-endian bytes FF FE give 0xFFFE, which is -2.
     */
    @Override
    public final short readShort() throws IOException {
        position += 2;

        {
            int ch1 = dataInputStream.read();
            int ch2 = dataInputStream.read();
            if ((ch1 | ch2) < 0) {
                throw new EOFException();
            }

            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (short) ((ch2 << 8) + (ch1));
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (short) ((ch1 << 8) + (ch2));
            }
        }

        IoErrors.raise("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return dataInputStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return dataInputStream.readUnsignedByte();
    }

    /**
     * Same assembly as readShort but with no cast, so the result stays in 0..65535: FF FE gives
     * 65534.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;

        {
            int ch1 = dataInputStream.read();
            int ch2 = dataInputStream.read();
            if ((ch1 | ch2) < 0) {
                throw new EOFException();
            }

            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (((ch2 << 8) + (ch1)));
            } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (((ch1 << 8) + (ch2)));
            }
        }

        IoErrors.raise("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    /**
     * Callers have to use skipFully, which keeps position correct.
     */
    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    /**
     * Loops until n bytes are gone. When skip returns 0 or less, it reads up to 8192 bytes into
     * skipBuffer instead, and EOF throws. Skipping 10000 bytes from a stream whose skip returns 0
     * reads 8192 and then 1808 bytes. Position is updated only after the whole skip succeeds.
     */
    public final void skipFully(int n) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < n) {
            int skipped = (int) dataInputStream.skip(n - totalSkipped);
            if (skipped <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[SKIP_BUFFER_SIZE];
                }

                int bytesToSkip = Math.min(SKIP_BUFFER_SIZE, n - totalSkipped);
                if ((skipped = dataInputStream.read(skipBuffer, 0, bytesToSkip)) == -1) {
                    throw new EOFException(CommonUtils.concat("Reached EOF while skipping ", n, " bytes."));
                }
            }

            totalSkipped += skipped;
        }

        position += totalSkipped;
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        position += length;
        dataInputStream.readFully(buffer, offset, length);
    }

    /**
     * Adds whatever count the wrapped stream returns, so a short read advances position by fewer
     * than length bytes.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = dataInputStream.read(buffer, offset, length);
        position += bytesRead;
        return bytesRead;
    }


}
