/*
 * Three navigation origins, each tied to a string value; $ENTRIES caches values() as a Kotlin
 * EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSource implements Transition {
    FROM_HOME("fromHome"),
    FROM_SETTINGS("fromSettings"),
    FROM_UNREGISTER("fromUnregister");

    private final String value;

    NavigationSource(final String value) {
        this.value = value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
