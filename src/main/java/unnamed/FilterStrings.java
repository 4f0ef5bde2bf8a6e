package unnamed;

/** Keys of the filter buttons' spoken counts, in the library's localized messages. */
public enum FilterStrings {
    APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL("appliedFilterZeroAccessibilityLabel"),
    APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL("appliedFilterOneAccessibilityLabel"),
    APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL("appliedFilterManyAccessibilityLabel");

    private final String text;

    FilterStrings(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
