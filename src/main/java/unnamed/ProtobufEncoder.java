/*
 * Writes objects in the protobuf wire format to an output stream. encodeValue dispatches on the
 * runtime type. Text, byte arrays and nested messages are written length-delimited, and numbers
 * and booleans as varints or fixed-width values chosen by each field's ff8 option. Collections
 * become repeated fields and maps become nested key/value entries, while other objects go to a
 * registered object encoder, a value encoder or the fallback. Nested messages are encoded twice,
 * first into a counting stream to learn their length and then for real; output is reassigned
 * during that first pass and restored afterwards.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder implements o45 {
    /**
     * Charset used to turn CharSequence values into bytes, looked up once at class load.
     */
    public static final Charset utf8 = Charset.forName("UTF-8");

    // Map of certain class->encoding methods based on the class of the object to encode.
    public final HashMap valueEncoders;
    /**
     * Both encoder maps are keyed by exact runtime class, because lookup uses getClass(), so a
     * subclass does not match its parent's entry.
     */
    public final HashMap objectEncoders;
    /**
     * Handles any object that no other branch claims, and writes it as a nested message.
     */
    public final n45 fallbackEncoder;

    /**
     * Single context reused across calls; encodeValue resets its b, c and d fields before each
     * value encoder call, so it carries only the current field.
     */
    public final ws5 valueContext;

    /**
     * encodeNested swaps this to a counting stream while sizing and restores it afterwards.
     */
    public OutputStream output;

    public ProtobufEncoder(ByteArrayOutputStream outputStream, HashMap objectEncoders,
        HashMap valueEncoders, n45 fallbackEncoder) {
        this.valueContext = new ws5(this, 1);

        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's ff8 option; a field without that option throws
     * x22.
     */
    public static int getFieldNumber(ud2 dv) {
        ff8 opt = (ff8) dv.b(ff8.class);
        if (opt == null) {
            throw new x22("Field has no @Protobuf config");
        }
        return opt.zza();
    }

    /**
     * a, d, e, f and g all write with skip on, so default values are left out, and each returns
     * this for chaining.
     */
    @Override // unnamed.o45
    public o45 a(ud2 dv, Object value) throws IOException {
        encodeValue(dv, value, true);
        return this;
    }

    public final void encodeDouble(ud2 dv, double value, boolean skip) throws IOException {
        // With skip set, 0.0 writes nothing, and -0.0 is skipped too because it compares equal to
        // 0.0. The tag is the field number shifted left by 3 with wire type 1, followed by the 8
        // value bytes in little-endian order.
        if (!skip || value != 0.0) {
            writeVarint32((getFieldNumber(dv) << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    // Encodes a value of any supported type, prefixed by the field number.
    public final void encodeValue(ud2 dv, Object obj, boolean skip) throws IOException {
        // Null writes nothing, whatever the skip flag.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence cs = (CharSequence) obj;
            // With skip set, empty text writes nothing. Otherwise the tag uses wire type 2,
            // followed by the byte length of the UTF-8 form (not the character count) and then the
            // bytes themselves.
            if (!skip || cs.length() != 0) {
                writeVarint32((getFieldNumber(dv) << 3) | 2);
                byte[] bb = cs.toString().getBytes(utf8);
                writeVarint32(bb.length);
                output.write(bb);
            }
        } else if (obj instanceof Collection) {
            // Each element is written as its own field with the same number, with skip off so zero
            // or empty elements are still written.
            for (Object followone : ((Collection) obj)) {
                encodeValue(dv, followone, false);
            }
        } else if (obj instanceof Map) {
            Map<?, ?> keyvalues = (Map<?, ?>) obj;
            for (Map.Entry entry : keyvalues.entrySet()) {
                // Each entry becomes a nested message through the shared map entry encoder. Skip
                // is off, so an entry whose body is empty still gets a tag and a zero length.
                encodeNested(mapEntryEncoder, dv, entry, false);
            }
        } else if (obj instanceof Double) {
            double d = (Double) obj;
            encodeDouble(dv, d, skip);
        } else if (obj instanceof Float) {
            float f = (Float) obj;
            if (!skip || f != 0) {
                writeVarint32((getFieldNumber(dv) << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            }
        } else if (obj instanceof Number) {
            // Any other Number, such as Integer, Short or Byte, is widened to long and written by
            // encodeLong. Double and Float are caught earlier, so they keep their fixed-width
            // forms.
            long n = ((Number) obj).longValue();
            encodeLong(dv, n, skip);
        } else if (obj instanceof Boolean) {
            // Booleans are written as 1 or 0 through encodeInt, so false writes nothing when skip
            // is set.
            boolean b = (Boolean) obj;
            encodeInt(dv, b ? 1 : 0, skip);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skip || bytes.length != 0) {
                writeVarint32((getFieldNumber(dv) << 3) | 2);
                writeVarint32(bytes.length);
                output.write(bytes);
            }
        } else {
            // The object encoder map is tried first, then the value encoder map. After that, ze8
            // values and enums are written as ints, and anything else goes to the fallback
            // encoder.
            final Class klass = obj.getClass();
            final n45 objectEncoder = (n45) this.objectEncoders.get(klass);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, dv, obj, skip);
            } else {
                final ky7 valueEncoder = (ky7) valueEncoders.get(klass);
                if (valueEncoder != null) {
                    valueContext.b = false;
                    valueContext.d = dv;
                    valueContext.c = skip;
                    valueEncoder.a(obj, valueContext);
                } else if (obj instanceof ze8) {
                    // ze8 numbers and enum ordinals are written with skip forced on, so a value or
                    // ordinal of 0 writes nothing even when the caller passed false.
                    encodeInt(dv, ((ze8) obj).zza(), true);
                } else if (obj instanceof Enum) {
                    //  Java enum
                    encodeInt(dv, ((Enum<?>) obj).ordinal(), true);
                } else {
                    // Arbitrary Java objects
                    encodeNested(fallbackEncoder, dv, obj, skip);
                }
            }
        }
    }

    @Override // unnamed.o45
    public o45 d(ud2 dv, boolean value) throws IOException {
        encodeInt(dv, value ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.o45
    public o45 e(ud2 dv, int value) throws IOException {
        encodeInt(dv, value, true);
        return this;
    }

    @Override // unnamed.o45
    public o45 f(ud2 dv, double value) throws IOException {
        encodeDouble(dv, value, true);
        return this;
    }

    @Override // unnamed.o45
    public o45 g(ud2 dv, long value) throws IOException {
        encodeLong(dv, value, true);
        return this;
    }
    
    // Encodes value as varint, prefixed by the field number
    public final void encodeInt(ud2 dv, int n, boolean skip) throws IOException {
        // The ordinal of the ff8 option's zzb picks the form. Ordinal 0 writes a plain varint, 1 a
        // ZigZag varint, and 2 four little-endian bytes with wire type 5; any other ordinal writes
        // nothing, not even the tag.
        if (!skip || n != 0) {
            ff8 opt = (ff8) dv.b(ff8.class);
            if (opt == null) {
                throw new x22("Field has no @Protobuf config");
            }
            final int fieldNumber = opt.zza();
            switch (opt.zzb().ordinal()) {
                case 0:
                    writeVarint32(fieldNumber << 3); // Plain varint
                    writeVarint32(n);
                    break;
                case 1:
                    writeVarint32(fieldNumber << 3); // ZigZag
                    // ZigZag maps small magnitudes to small codes: n + n doubles n, and n >> 31 is
                    // all ones for negatives. So 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2
                    // becomes 3.
                    writeVarint32((n + n) ^ (n >> 31));
                    break;
                case 2:
                    writeVarint32((fieldNumber << 3) | 5);
                    output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
                    break;
                default:
                    break;
            }
        }
    }

    // Encodes value as varint, prefixed by the field number
    public final void encodeLong(ud2 dv, long n, boolean skip) throws IOException {
        // Same layout as encodeInt for 64-bit values, except that the fixed form is 8 bytes with
        // wire type 1 and ZigZag shifts by 63.
        if (!skip || n != 0) {
            ff8 opt = (ff8) dv.b(ff8.class);
            if (opt == null) {
                throw new x22("Field has no @Protobuf config");
            }
            final int fieldNumber = opt.zza();
            switch (opt.zzb().ordinal()) {
                case 0:
                    writeVarint32(fieldNumber << 3); // Plain varint
                    writeVarint64(n);
                    break;
                case 1:
                    writeVarint32(fieldNumber << 3); // ZigZag
                    writeVarint64((n + n) ^ (n >> 63));
                    break;
                case 2:
                    writeVarint32((fieldNumber << 3) | 1);
                    output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                    break;
                default:
                    break;
            }
        }
    }

    // Encodes an object as a nested message, prefixed by its size.
    public final void encodeNested(n45 child, ud2 dv, Object obj, boolean skip)
        throws IOException {
        // Sizing pass: the child encoder writes into a u34 whose L field is set to 0 first and
        // read afterwards as the length.
        final u34 countingOutputStream = new u34(1);
        countingOutputStream.L = 0L;
        long length;
        try {
            // temporarily change output to our data sink
            final OutputStream tmp = output;
            output = countingOutputStream;

            // number of bytes
            try {
                child.a(obj, this);
            } finally {
                // Restoring output in finally keeps later writes going to the real stream even
                // when the child throws.
                output = tmp;
            }
            length = countingOutputStream.L;
        } catch (Throwable tt) {
            // On failure the counting stream is closed, and any error from closing it is attached
            // to the first error through a reflective addSuppressed call. Failures of that
            // reflective call are ignored, and the first error is rethrown.
            try {
                countingOutputStream.close();
            } catch (Throwable t) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                        .invoke(tt, t);
                } catch (Exception ex) {
                }
            }
            throw tt;
        }
        countingOutputStream.close();
        if (skip && length == 0) {
            // Nothing to write if all values are default.
            return;
        }
        writeVarint32((getFieldNumber(dv) << 3)
            | 2); // Wire type 2: length-delimited
        // The length is written before the body, so the second child.a call must write exactly the
        // bytes counted in the sizing pass. An encoder whose output differs between the two calls
        // would leave a length that does not match the body.
        writeVarint64(length);

        // now encode data
        child.a(obj, this);
    }

    /**
     * Writes 7 bits per byte, low bits first, with the top bit set on every byte but the last; for
     * example 300 becomes 0xAC 0x02. The test promotes value to long, so a negative int never ends
     * early, and the unsigned shift makes -1 take five bytes: FF FF FF FF 0F.
     */
    public final void writeVarint32(int value) throws IOException {
        for (;;) {
            if ((value & ~0x7FL) == 0) {
                output.write(value & 0x7F);
                return;
            } else {
                output.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Same scheme for 64 bits; a negative long takes ten bytes because its top bit is shifted out
     * only on the last one.
     */
    public final void writeVarint64(long value) throws IOException {
        for (;;) {
            if ((value & ~0x7FL) == 0) {
                output.write((int) value & 0x7F);
                return;
            } else {
                output.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    // Singleton objects:
    public static final ud2 keyDescriptor;
    public static final ud2 valueDescriptor;
    public static final jf8 mapEntryEncoder;

    static {
        // Builds the field descriptors named key and value, with field numbers 1 and 2 and the
        // DEFAULT encoding. mapEntryEncoder is the encoder that encodeValue uses for every Map
        // entry.
        cf8 defaultEncoding = cf8.DEFAULT;
        je8 keyConfig = new je8(1, defaultEncoding);
        HashMap keyOptions = new HashMap<>();
        keyOptions.put(ff8.class, keyConfig);
        keyDescriptor = new ud2("key", ErrorFactory.x(keyOptions));
        je8 valueConfig = new je8(2, defaultEncoding);
        HashMap valueOptions = new HashMap<>();
        valueOptions.put(ff8.class, valueConfig);
        valueDescriptor = new ud2("value", ErrorFactory.x(valueOptions));
        mapEntryEncoder = jf8.b;
    }

}
