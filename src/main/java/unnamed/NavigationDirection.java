package unnamed;

public enum NavigationDirection {
    FIRST_PAGE,
    BACK,
    FORWARD,
    FRESH_QUERY;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntryList $ENTRIES = new EnumEntryArray(values());
}
