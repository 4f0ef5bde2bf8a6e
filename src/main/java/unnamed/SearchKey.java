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
    REMOVE("remove");

    private final String key;

    SearchKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
