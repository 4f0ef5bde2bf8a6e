/*
 * Static helpers for debug text: completedTask returns a DeferredValue already completed with the
 * given value, escapeBytes renders a byte sequence as C-style escaped text, and resourceIdToName
 * shows a resource id by name when it can.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DebugStrings {
    public static final DeferredValue completedTask(Object obj) {
        DeferredValue c = new DeferredValue();
        c.completeWith(obj);
        return c;
    }
    /**
     * Named escapes cover the quotes, backslash and control characters 7 to 13; any other byte
     * outside 32 to 126 becomes a backslash and three octal digits. Because byte is signed, every
     * value of 128 or more is negative and takes that branch.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.length());
        for (int i = 0; i < bytes.length(); i++) {
            byte b = bytes.byteAt(i);
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b == 92) {
                sb.append("\\\\");
            } else if (b == 7) {
                sb.append("\\a");
            } else if (b == 8) {
                sb.append("\\b");
            } else if (b == 9) {
                sb.append("\\t");
            } else if (b == 10) {
                sb.append("\\n");
            } else if (b == 11) {
                sb.append("\\v");
            } else if (b == 12) {
                sb.append("\\f");
            } else if (b == 13) {
                sb.append("\\r");
            } else if (b < 32 || b > 126) {
                // Non-printable bytes become a three-digit octal escape
                sb.append('\\');
                // The first digit keeps only two bits of the sign-extended value, so 0xFF gives
                // \377 and 127 gives \177.
                sb.append((char) (((b >>> 6) & 3) + 48));
                sb.append((char) (((b >>> 3) & 7) + 48));
                sb.append((char) ((b & 7) + 48));
            } else {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }
    public static String resourceIdToName(ResourceHost host, int i) {
        host.getClass();

        // Ids up to 16777215 (0xFFFFFF) print as plain numbers with no lookup, as do ids the
        // resources cannot find.
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            String result = host.context.getResources()
                    .getResourceName(i);
            result.getClass();
            return result;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(i);
        }
    }
}
