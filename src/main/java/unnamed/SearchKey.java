/*
 * Each constant carries the literal key its text is looked up by, and getKey returns it. Renaming
 * a constant leaves lookups unchanged, but editing a string changes which message is fetched.
 * Besides saved-search texts, it holds keys for search types, the clear button's label and promo
 * disclaimers.
 */
package unnamed;

/** Keys of the saved searches' texts in the library's localized messages. */
public enum SearchKey {
    SAVED_SEARCHES("savedSearches"),
    SEARCH_NAME("savedSearchNameAccessibility"),
    KEYWORD_SEARCH_NAME("keywordSearchName"),
    VIEW_ALL_SAVED_SEARCHES("viewAllSavedSearches"),
    BIB_AVAILABILITY("bibAvailabilityLink"),
    REMOVE_SAVED_SEARCH_TITLE("removeSavedSearchTitle"),
    REMOVE_SAVED_SEARCH_MESSAGE("removeSavedSearchMessage"),
    REMOVE("remove"),
    SAVED_SEARCH_NAME_HINT("savedSearchNameHint"),
    SAVE_THIS_SEARCH("saveThisSearch"),
    SAVED_SEARCH_SUCCESSFUL("savedSearchSuccessful"),
    SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL("searchClearButtonAccessibilityLabel"),
    REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE("removeSavedSearchSuccessMessage"),
    SEARCH_TYPE_CATALOG("searchTypeCatalog"),
    SEARCH_TYPE_EVENTS("searchTypeEvents"),
    PROMOS_DISCLAIMER_LABEL("promosDisclaimerLabel"),
    PROMOS_DISCLAIMER_TITLE("promosDisclaimerTitle"),
    PROMOS_DISCLAIMER_MESSAGE("promosDisclaimerMessage"),
    CONFIRM_EDIT_SAVED_SEARCH_TITLE("confirmEditSavedSearchTitle"),
    CONFIRM_EDIT_SAVED_SEARCH_MESSAGE("confirmEditSavedSearchMessage");

    /**
     * Fixed per constant at declaration; nothing changes it later.
     */
    private final String key;

    SearchKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
