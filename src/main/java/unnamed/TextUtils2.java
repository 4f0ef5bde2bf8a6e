/*
 * Three separate helpers. One escapes bytes as a C-style string body. One finds annotations by
 * qualified name. One formats an object's class name with its identity hash in hex. findFirst
 * scans the list in order and returns the first match or null, while containsMatch relies on the
 * list's own findAnnotation.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public abstract class TextUtils2 {

    public static String escapeBytes(ByteSequence input) {
        final StringBuilder builder = new StringBuilder(input.size());

        for (int i = 0; i < input.size(); i++) {
            final byte b = input.byteAt(i);
            switch (b) {
                case 0x0007:
                    builder.append("\\a");  break;
                case 0x0008:
                    builder.append("\\b");  break;
                case 0x000c:
                    builder.append("\\f");  break;
                case 0x000a:
                    builder.append("\\n");  break;
                case 0x000d:
                    builder.append("\\r");  break;
                case 0x0009:
                    builder.append("\\t");  break;
                case 0x000b:
                    builder.append("\\v");  break;
                case 0x005c:
                    builder.append("\\\\"); break;
                case 0x0027:
                    builder.append("\\\'"); break;
                case 0x0022:
                    builder.append("\\\""); break;
                default:
                    // Only bytes from space to tilde are copied as they are; negative bytes (0x80
                    // to 0xFF) fail this test and become octal escapes.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Non-printable bytes are written as three-digit octal escapes
                        builder.append('\\');
                        // Bytes are signed, so >>> 6 also shifts in sign bits, and the mask 3
                        // keeps only the byte's top two bits; byte -1 becomes \377 and byte 1
                        // becomes \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + ((b) & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static AnnotationEntry findFirst(AnnotationList collection, QualifiedName fqName) {
        // Calling getClass on a null name throws NullPointerException before any scanning.
        fqName.getClass();
        Iterator iterator = collection.iterator();
        Object item = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // The scan stops at the first entry whose getFqName compares equal; item stays
                // null for an empty list or when nothing matches.
                if (ArgumentChecks.areEqual(((AnnotationEntry) next).getFqName(), fqName)) {
                    item = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (AnnotationEntry) item;
    }

    public static boolean containsMatch(AnnotationList collection, QualifiedName fqName) {
        fqName.getClass();
        return collection.findAnnotation(fqName) != null;
    }

    public static final String describeIdentity(final Object $this$hexIdentityHashCode) {
        final String startSymbol = $this$hexIdentityHashCode.getClass().isAnonymousClass() ? $this$hexIdentityHashCode.getClass().getName() : $this$hexIdentityHashCode.getClass().getSimpleName();
        final int identityHashCode = System.identityHashCode($this$hexIdentityHashCode);
        final StringBuilder buffer = new StringBuilder();
        buffer.append(startSymbol);
        buffer.append('@');
        // %07x pads the identity hash to at least seven hex digits, so 255 prints as 00000ff,
        // while longer hashes print in full.
        buffer.append(String.format("%07x", Arrays.copyOf(new Object[]{identityHashCode}, 1)));
        return buffer.toString();
    }
}
