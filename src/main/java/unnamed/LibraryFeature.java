/*
 * Enumerates library feature flags as plain constants with no fields or behaviour, each told apart
 * only by name and ordinal.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LibraryFeature {
    SUGGESTED_PURCHASES,
    ACCOUNT_MESSAGES,
    BORROWING_HISTORY,
    INTERLIBRARY_LOANS,
    PREFERRED_LOCATIONS_DISPLAY,
    PREFERRED_LOCATIONS_EDIT,
    CUSTOM_LOCATION_URL,
    CHECKOUT,
    RFID_CHECKOUT,
    HOME_SCREEN_LISTS_SWAP,
    MULTIPLE_ACCOUNTS,
    ONLINE_RESOURCES,
    BLOG_POSTS,
    NEWS,
    HOME_CUSTOMIZATION,
    MULTI_ACCOUNT_FOR_SELF_CHECKOUT,
    MY_EVENTS,
    EXPLORE_FILTERS,
    PERSONALIZED_PROMOS,
    PUSH_NOTIFICATIONS,
    PROMOS_ADD_ON,
    EXTERNAL_LINK_HANDLING,
    KIOSK_MODE;
    
    /**
     * Holds every constant once, in declaration order, as Kotlin's enum entries list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
