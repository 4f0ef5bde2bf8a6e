package unnamed;

/** Keys of texts many screens share, in the library's localized messages. */
public enum CommonKey {
    HEADING_ROLE("headingRole"),
    VIEW_ALL("viewAll"),
    CONFIRM("confirm"),
    NAVIGATE_CLOSE("navigateClose"),
    FILTER("filter");

    private final String key;

    CommonKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
