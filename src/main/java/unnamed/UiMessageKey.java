/*
 * Enumerates UI message keys, each holding a fixed string identifier that getKey returns
 * unchanged.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiMessageKey {
    LIBRARY_MESSAGE_TITLE("libraryMessageTitle"),
    NO_LIBRARY_MESSAGE("noLibraryMessage"),
    DAYS_MANY("dateDayMany"),
    DAYS_ONE("dateDayOne"),
    HOURS_MANY("dateHourMany"),
    HOURS_ONE("dateHourOne"),
    MINUTE_MANY("dateMinuteMany"),
    MINUTE_ONE("dateMinuteOne"),
    JUST_NOW("dateJustNow"),
    NO_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    ONE_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelOne"),
    MANY_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelMany"),
    UNREAD_MESSAGE("systemMessageUnreadAccessibilityLabel"),
    READ_MESSAGE("systemMessageReadAccessibilityLabel"),
    MORE_CONTENT("moreContentAccessibilityLabel");
    
    /**
     * A Kotlin EnumEntries list built once from values(), in declaration order.
     */
    private static final EnumEntries<UiMessageKey> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The identifier is set once per constant and never changes.
     */
    private final String key;

    private UiMessageKey(String key) {
        this.key = key;
    }

    /**
     * For example, DAYS_ONE returns "dateDayOne"; each constant has its own distinct identifier.
     */
    public final String getKey() {
        return this.key;
    }
}
