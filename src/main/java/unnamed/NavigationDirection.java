/*
 * Declares four navigation directions and keeps them as a Kotlin EnumEntries list built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDirection {
    FIRST_PAGE,
    BACK,
    FORWARD,
    FRESH_QUERY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
