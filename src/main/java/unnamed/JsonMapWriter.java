package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

// Converts a HashMap to Json
public abstract class JsonMapWriter {

    // Turns the hashmap into json by finding keys. Puts them into appendable buffer params.
    public static void write(StringBuilder buffer, HashMap values) {
        boolean first = true;
        buffer.append("{");

        // Entries come out in HashMap iteration order, which is not insertion order; an empty map
        // yields {}.
        for (Object key1 : values.keySet()) {
            // Keys and values must be Strings; any other type throws ClassCastException here or at
            // the value cast below.
            String key = (String) key1;
            // start after the first key. So we append , to the buffer
            if (!first) {
                buffer.append(",");
            }

            String value = (String) values.get(key);

            // Appends key
            buffer.append("\"");
            appendEscaped(buffer, String.valueOf(key));
            buffer.append("\":");
            // A null value is written as bare null, not as a quoted string.
            if (value == null) {
                buffer.append("null");
            } else { // Appends (value) in quotes
                buffer.append("\"");
                appendEscaped(buffer, value);
                buffer.append("\"");
            }
            first = false;
        }

        buffer.append("}");
    }

    // Appends the string with JSON escaping for quotes, backslashes and control characters.
    private static void appendEscaped(StringBuilder buffer, String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                buffer.append('\\').append(c);
            } else if (c < 0x20) {
                buffer.append(String.format("\\u%04x", (int) c));
            } else {
                buffer.append(c);
            }
        }
    }

    public static boolean enabled = false;
    public static final int UNSET = 0;

    public static Method cachedMethod;
}
