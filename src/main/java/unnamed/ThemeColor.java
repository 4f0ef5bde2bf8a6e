/*
 * Enumerates theme colors, each holding a '#'-prefixed hex color string. getEntries returns an
 * entries list built once from values() when the class initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {

    COLOR_PURPLE("#5200BB"),
    COLOR_GREEN("#1A4933"),
    COLOR_RED("#970900"),
    COLOR_BROWN("#804D00"),
    COLOR_BLUE("#0263f4"),
    COLOR_PINK("#9E1879"),
    COLOR_DARK_GREEN("#006D67"),
    COLOR_DARK_BLUE("#1222AF");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ThemeColor(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
