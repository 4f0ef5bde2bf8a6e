/*
 * Writes HTTP/2 header lists in HPACK form to the buffer out, keeping the encoder's dynamic table
 * in step with what it writes. For each header, writeHeaders picks a full index, a name index or a
 * literal, searching the static table j63 first and the dynamic table next. Literals it writes are
 * added to the table through insertIntoDynamicTable, which evicts the oldest entries by byte size.
 * Strings go through writeByteString and numbers through writeInt. A pending table-size update,
 * flagged by emitDynamicTableSizeUpdate, is written once at the start of the next writeHeaders
 * call.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackWriter {
    public boolean emitDynamicTableSizeUpdate;
    public int dynamicTableCount;
    public int dynamicTableByteCount;
    public z13[] dynamicTable;
    public final g90 out;
    /**
     * The dynamic table fills from the end of the array downward: this is the next free slot, and
     * entries sit newest first from here plus one to the end. With 8 slots and 3 entries it is 4,
     * and the entries occupy slots 5 to 7.
     */
    public int nextDynamicTableIndex;
    public int headerTableSize;
    public int smallestHeaderTableSize;

    public HpackWriter(final g90 out) {
        this.out = out;
        // Integer.MAX_VALUE means no smaller table size has been recorded since the last size
        // update was written.
        this.smallestHeaderTableSize = Integer.MAX_VALUE;
        this.headerTableSize = 4096;
        this.dynamicTable = new z13[8];
        this.nextDynamicTableIndex = 7;
    }

    public final void evictToRecoverBytes(int bytesToRecover) {
        if (bytesToRecover <= 0) {
            return;
        }
        // Eviction starts at the last slot, which holds the oldest entry, and stops once enough
        // bytes are freed or no entries are left.
        int index = this.dynamicTable.length - 1;
        int entriesToEvict = 0;
        int nextIndex;
        while (true) {
            nextIndex = this.nextDynamicTableIndex;
            if (index < nextIndex || bytesToRecover <= 0) {
                break;
            }
            final z13 entry = this.dynamicTable[index];
            bytesToRecover -= entry.c;
            this.dynamicTableByteCount -= this.dynamicTable[index].c;
            --this.dynamicTableCount;
            ++entriesToEvict;
            --index;
        }
        final z13[] table = this.dynamicTable;
        final int start = nextIndex + 1;
        // The surviving entries move up by the number evicted so they end at the array's last slot
        // again, and the vacated low slots are set to null.
        System.arraycopy(table, start, table, start + entriesToEvict, this.dynamicTableCount);
        final z13[] clearedTable = this.dynamicTable;
        final int clearFrom = this.nextDynamicTableIndex + 1;
        Arrays.fill(clearedTable, clearFrom, clearFrom + entriesToEvict, null);
        this.nextDynamicTableIndex += entriesToEvict;
    }

    public final void insertIntoDynamicTable(final z13 header) {
        final int headerSize = header.c;
        final int headerTableSize = this.headerTableSize;
        // A header larger than the whole table is not stored and leaves the table empty.
        if (headerSize > headerTableSize) {
            oq.p(this.dynamicTable, 0, this.dynamicTable.length);
            this.nextDynamicTableIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // A zero or negative excess means the header fits and nothing is evicted.
        this.evictToRecoverBytes(this.dynamicTableByteCount + headerSize - headerTableSize);
        final int newCount = this.dynamicTableCount + 1;
        final z13[] dynamicTable = this.dynamicTable;
        if (newCount > dynamicTable.length) {
            // Growing doubles the array and copies the old entries into its upper half: with 8
            // slots the entries move to slots 8 to 15 and the next free slot becomes 7.
            final z13[] grownTable = new z13[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, grownTable, dynamicTable.length, dynamicTable.length);
            this.nextDynamicTableIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grownTable;
        }
        final int nextDynamicTableIndex = this.nextDynamicTableIndex--;
        this.dynamicTable[nextDynamicTableIndex] = header;
        ++this.dynamicTableCount;
        this.dynamicTableByteCount += headerSize;
    }

    public final void writeByteString(final gc0 data) throws EOFException {
        final int[] huffmanCodes = w73.a;
        final int size = data.a();
        long accumulator = 0L;
        int index = 0;
        long huffmanBitCount = 0L;
        for (int i = 0; i < size; ++i) {
            final byte symbolByte = data.d(i);
            final byte[] utilTable = fc8.a;
            // First pass: sum each byte's code length from w73.b to learn the encoded size in
            // bits.
            huffmanBitCount += (long) w73.b[symbolByte & 0xFF];
        }
        final int byteCount = data.a();
        final g90 out = this.out;
        // Huffman-encode only when that is shorter than the raw bytes.
        if ((int) (huffmanBitCount + 7L >> 3) < byteCount) {
            // Bits round up to bytes, so 60 code bits give (60 + 7) >> 3 = 8 bytes and a 10-byte
            // string takes this branch; equal sizes keep the raw bytes.
            final g90 huffmanBuffer = new g90();
            final int[] huffmanCodes2 = w73.a;
            final int size2 = data.a();
            int accumulatorBitCount = 0;
            for (; index < size2; ++index) {
                final byte symbolByte = data.d(index);
                final byte[] utilTable2 = fc8.a;
                final int symbol = symbolByte & 0xFF;
                final int code = w73.a[symbol];
                final byte codeBitCount = w73.b[symbol];
                accumulator = accumulator << codeBitCount | code;
                accumulatorBitCount += codeBitCount;
                // Each time 8 or more bits are pending, the top 8 of them are written as one byte.
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    huffmanBuffer.T((int) (accumulator >> accumulatorBitCount));
                }
            }
            if (accumulatorBitCount > 0) {
                // Leftover bits are padded with 1 bits: with 3 left they shift up by 5, and 255
                // >>> 3 = 31 fills the low 5 bits.
                huffmanBuffer.T((int) (accumulator << 8 - accumulatorBitCount | 255L >>> accumulatorBitCount));
            }
            final gc0 huffmanBytes = huffmanBuffer.m(huffmanBuffer.L);
            // The length uses a 7-bit prefix; flag 128 marks Huffman data, while the raw form
            // below uses 0.
            this.writeInt(huffmanBytes.a(), 127, 128);
            out.P(huffmanBytes);
            return;
        }
        this.writeInt(data.a(), 127, 0);
        out.P(data);
    }

    public final void writeHeaders(final ArrayList list) throws EOFException {
        if (this.emitDynamicTableSizeUpdate) {
            final int smallestHeaderTableSize = this.smallestHeaderTableSize;
            // If the size dropped below the current value since the last update, the smallest size
            // is written first and the current size after it, so both changes are sent.
            if (smallestHeaderTableSize < this.headerTableSize) {
                this.writeInt(smallestHeaderTableSize, 31, 32);
            }
            this.emitDynamicTableSizeUpdate = false;
            this.smallestHeaderTableSize = Integer.MAX_VALUE;
            this.writeInt(this.headerTableSize, 31, 32);
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final z13 header = (z13) list.get(i);
            final gc0 name = header.a.i();
            final gc0 value = header.b;
            // j63.b maps a name to its zero-based static position; adding 1 gives the one-based
            // HPACK index.
            final Integer staticPosition = (Integer) j63.b.get(name);
            int headerIndex;
            int headerNameIndex;
            if (staticPosition != null) {
                final int position = staticPosition;
                headerNameIndex = position + 1;
                headerIndex = -1;
                // Only names at one-based indexes 2 to 7 get a value check, against that entry and
                // the next one.
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    final z13[] staticTable = j63.a;
                    if (wg3.b(staticTable[position].b, value)) {
                        headerIndex = headerNameIndex;
                    } else if (wg3.b(staticTable[headerNameIndex].b, value)) {
                        headerIndex = position + 2;
                    }
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Dynamic entries are numbered after the static table, newest first: slot
                // nextDynamicTableIndex + 1 gets index j63.a.length + 1.
                for (int j = this.nextDynamicTableIndex + 1; j < this.dynamicTable.length; ++j) {
                    final z13 entry = this.dynamicTable[j];
                    if (wg3.b(entry.a, name)) {
                        final z13 sameEntry = this.dynamicTable[j];
                        if (wg3.b(sameEntry.b, value)) {
                            final int nextIndex = this.nextDynamicTableIndex;
                            headerIndex = j63.a.length + (j - nextIndex);
                            break;
                        }
                        // A name-only dynamic match is kept only when no static name match was
                        // found, and the search goes on looking for a full match.
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.nextDynamicTableIndex + j63.a.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Fully indexed field: a 7-bit index with the top bit set.
                this.writeInt(headerIndex, 127, 128);
            }
            else if (headerNameIndex == -1) {
                // 64 starts a literal with incremental indexing and a literal name, so the name
                // and value follow and the header enters the dynamic table.
                this.out.T(64);
                this.writeByteString(name);
                this.writeByteString(value);
                this.insertIntoDynamicTable(header);
            }
            else {
                final gc0 prefix = z13.d;
                // Names with this prefix (other than z13.i) are written without indexing.
                if (name.f(prefix, prefix.a()) && !wg3.b(z13.i, name)) {
                    // Prefix 15 with flag 0 writes the name index without adding the header to the
                    // dynamic table.
                    this.writeInt(headerNameIndex, 15, 0);
                    this.writeByteString(value);
                }
                else {
                    // Prefix 63 with flag 64 writes an indexed name with incremental indexing, so
                    // the header is also added to the dynamic table.
                    this.writeInt(headerNameIndex, 63, 64);
                    this.writeByteString(value);
                    this.insertIntoDynamicTable(header);
                }
            }
        }
    }

    public final void writeInt(final int value, final int prefixMask, final int bits) {
        final g90 out = this.out;
        // Values below the prefix fit in the first byte; otherwise the prefix is filled and the
        // rest follows in 7-bit groups, low group first. For 1337 with mask 31 and bits 32, the
        // first byte is 63; the remaining 1306 gives 154, which leaves 10, and 10 is written last.
        if (value < prefixMask) {
            out.T(value | bits);
            return;
        }
        out.T(bits | prefixMask);
        int remaining;
        for (remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
            out.T((remaining & 0x7F) | 0x80);
        }
        out.T(remaining);
    }
}
