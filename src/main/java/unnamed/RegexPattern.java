/*
 * Wraps a java.util.regex.Pattern, compiled once in a constructor, and offers match and replace
 * helpers on it. A successful match comes back as a MenuItemListener holding the Matcher and its
 * input, and a failed one as null.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        pattern.getClass();
        Pattern p = Pattern.compile(pattern);
        p.getClass();
        this.pattern = p;
    }

    /**
     * Matches only when the match starts exactly at index, scanning to the end of input.
     * Transparent bounds let lookarounds see text before index, and non-anchoring bounds keep ^
     * from matching at index unless index is the start of input. For example, \d+ on "ab12"
     * matches "12" at index 2 but returns null at index 0. An index past the input length makes
     * region throw IndexOutOfBoundsException.
     */
    public final MenuItemListener matchAt(int index, String input) {
        input.getClass();
        Matcher m = this.pattern.matcher(input)
            .useAnchoringBounds(false)
            .useTransparentBounds(true)
            .region(index, input.length());
        if (m.lookingAt()) {
            return new MenuItemListener(m, input);
        }
        return null;
    }

    public final boolean matches2(CharSequence input) {
        input.getClass();
        return this.pattern.matcher(input).matches();
    }

    public final MenuItemListener matchEntire(CharSequence input) {
        input.getClass();
        Matcher m = this.pattern.matcher(input);
        m.getClass();
        if (!m.matches()) {
            return null;
        }
        return new MenuItemListener(m, input);
    }

    public final String replace(String input, String replacement) {
        String result = this.pattern.matcher(input).replaceAll(replacement);
        result.getClass();
        return result;
    }

    @Override
    public final String toString() {
        String s = this.pattern.toString();
        s.getClass();
        return s;
    }

    public RegexPattern(String pattern, RegexFlags option) {
        pattern.getClass();
        option.getClass();
        int flags = option.getFlags();
        // case-insensitive matching also turns on Unicode case folding
        if ((flags & 2) != 0) {
            flags |= 64;
        }
        Pattern p = Pattern.compile(pattern, flags);
        p.getClass();
        this.pattern = p;
    }
}
