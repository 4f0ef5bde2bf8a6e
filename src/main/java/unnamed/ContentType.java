/*
 * Three content kinds, each tied to the string getValue() returns, such as "blog" for BLOGS;
 * ENTRIES holds values() as Kotlin enum entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    ONLINE_RESOURCES("online-resource"),
    NEWS("news"),
    BLOGS("blog");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ContentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
