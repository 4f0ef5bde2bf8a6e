package unnamed;

/** Keys of the member-library texts in the library's localized messages. */
public enum LibraryKey {
    SELECTED_LIBRARY_ACCESSIBILITY_LABEL("selectedLibraryAccessibilityLabel");

    private final String key;

    LibraryKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
