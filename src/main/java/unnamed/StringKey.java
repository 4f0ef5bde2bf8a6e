/*
 * Maps each UI text constant to its message key, and getString looks that key up through
 * StringKeyTexts, the shared registry of the current library's texts. Before any source is
 * registered there, the lookup returns the key itself, so EMPTY_SHELVES_TITLE would then show
 * "emptyShelvesTitle".
 */
package unnamed;

/**
 * Keys of the app's general UI texts. Each constant carries the key its text is looked up under in
 * the library's localized messages.
 */
public enum StringKey {
    APP_DISABLED_MESSAGE("appDisabledMessage"),
    APP_DISABLED_TITLE("appDisabledTitle"),
    AUDIO_BOOKS("audioBooks"),
    BARCODE_NUMBER_TITLE("barcodeNumberTitle"),
    BARCODE_SCAN_CARD_HINT("barcodeScanCardHint"),
    BARCODE_SCAN_CARD_TITLE("barcodeScanCardTitle"),
    BARCODE_SCAN_HINT("barcodeScanHint"),
    BARCODE_SCAN_TITLE("barcodeScanTitle"),
    BLOG_POSTS("blogPosts"),
    BOOKS("books"),
    BORROWING("borrowing"),
    BRANCH_ALERT("branchAlert"),
    BRANCH_PLAN_VISIT("branchPlanVisit"),
    CANCELLED_TITLE("cancelledTitle"),
    CLEAR_FILTERS("clearFilters"),
    DAY_OPENING_STATUS("dayOpeningStatus"),
    DOWNLOAD_NOT_ALLOWED("downloadNotAllowed"),
    DUE_SOON_LABEL("dueSoonLabel"),
    EMPTY_EVENTS_MESSAGE("emptyEventsMessage"),
    EMPTY_EVENTS_TITLE("emptyEventsTitle"),
    EMPTY_EXPLORE_BIBS_MESSAGE("emptyExploreBibsMessage"),
    EMPTY_EXPLORE_BIBS_TITLE("emptyExploreBibsTitle"),
    EMPTY_SHELVES_TITLE("emptyShelvesTitle"),
    ENABLE_LOCATION_BUTTON_TITLE("enableLocationButtonTitle"),
    ENABLE_LOCATION_SUBTITLE("enableLocationSubtitle"),
    ENABLE_LOCATION_TITLE("enableLocationTitle"),
    EVENTS("events"),
    EXPLORE_FILTER_TITLE("exploreFilterTitle"),
    FEATURED_TITLE("featuredTitle"),
    FEE_OWED_LABEL("feeOwedLabel"),
    FILTER_NEW_AT_THE_LIBRARY_LABEL("filterNewAtTheLibraryLabel"),
    FOR_LATER_SHELF("forLaterShelf"),
    HOME("home"),
    HOME_EVENT_TITLE_ACCESSIBILITY_LABEL("homeEventTitleAccessibilityLabel"),
    HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL("homeFormatTitleAccessibilityLabel"),
    HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL("homeForLaterShelfAccessibilityLabel"),
    HOME_STAFF_LIST_ACCESSIBILITY_LABEL("homeStaffListAccessibilityLabel"),
    LEARN_MORE("learnMore"),
    LIBRARY_CARD_USERNAME("libraryCardUsername"),
    LINKS("links"),
    LOCATIONS("locations"),
    LOCATION_FILTER_TITLE("locationFilterTitle"),
    LOCATION_FILTER_COUNT("locationFilterCount"),
    LOCATION_OPEN_NOW("locationOpenNow"),
    LOCATION_NEXT_AVAILABILITY_TIME("locationNextAvailabilityTime"),
    LOGIN("login"),
    MOVIES_TV("moviesTv"),
    NEWS("news"),
    NEW_AT_LIBRARY("newAtLibrary"),
    NO_LIBRARY_CARD("noLibraryCard"),
    NO_LIBRARY_CARD_MESSAGE("noLibraryCardMessage"),
    ONLINE_EVENT("onlineEvent"),
    ONLINE_RESOURCES("onlineResources"),
    ON_ORDER_ACTION_TITLE("onOrderActionTitle"),
    ON_ORDER_PAGE_TITLE("onOrderPageTitle"),
    OPEN_SETTINGS("openSettings"),
    OVERDUE_LABEL("overdueLabel"),
    READY_LABEL("readyLabel"),
    REFRESH_BUTTON("refreshButton"),
    REGISTERED_EVENTS_TITLE("registeredEventsTitle"),
    SCAN_VIEW_BARCODE_CD("scanViewBarcodeCd"),
    SCAN_VIEW_CLOSE_ACTION("scanViewCloseAction"),
    SCAN_VIEW_CLOSE_CD("scanViewCloseCd"),
    SCAN_VIEW_TITLE("scanViewTitle"),
    SEARCH("search"),
    /**
     * ShelvesViewModel.title reads this key for the shelves screen's title.
     */
    SHELVES("shelves"),
    STAFF_LISTS("staffLists"),
    STAFF_SHELVES_MESSAGE("staffShelvesMessage"),
    /**
     * The key differs from the constant's name: the message is stored as
     * storagePermissionRequiredAndroid.
     */
    STORAGE_PERMISSION_MESSAGE("storagePermissionRequiredAndroid"),
    SYSTEM_MESSAGE("systemMessage"),
    TOMORROW_TIMING("tomorrowTiming"),
    VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL("viewAllNewContentActionAccessibilityLabel"),
    VIEW_ALL_NEW_CONTENT_PAGE_TITLE("viewAllNewContentPageTitle"),
    VISIT_WEBSITE("visitWebsite"),
    /**
     * The constants above run alphabetically; this one and the two after it follow them, so
     * values() lists these three last.
     */
    NO_LOCATION_FOUND("noLocationFound"),
    VIEW_LOCATION_DETAILS("viewLocationDetails"),
    LOCATION_COUNT("locationCount");

    /**
     * The message key, fixed per constant; it is the only state the enum holds.
     */
    private final String key;

    private StringKey(String key) {
        this.key = key;
    }

    /**
     * Returns the raw key, e.g. "appDisabledMessage" for APP_DISABLED_MESSAGE, for callers that
     * look the text up through their own StringsDataSource, as ShelvesViewModel does with
     * StringKey.SHELVES.key.
     */
    public final String getKey() {
        return this.key;
    }

    /** The current library's text for this key. */
    public final String getString() {
        // The registry is read on each call, so the text follows whichever data source registered
        // last instead of being fixed when the enum loads.
        return StringKeyTexts.lookup(this.key);
    }
}
