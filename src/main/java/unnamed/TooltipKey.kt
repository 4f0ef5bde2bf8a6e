package unnamed

/** Texts of the two consortium tooltips on the home screen; [text] is the localization key. */
enum class TooltipKey(val text: String) {
    TOOLTIP_1_TITLE("consortiaTooltip1Title"),
    TOOLTIP_1_MESSAGE("consortiaTooltip1Message"),
    TOOLTIP_1_ACCESSIBILITY_LABEL("consortiaTooltip1AccessibilityLabel"),
    TOOLTIP_2_TITLE("consortiaTooltip2Title"),
    TOOLTIP_2_MESSAGE("consortiaTooltip2Message"),
    TOOLTIP_2_ACCESSIBILITY_LABEL("consortiaTooltip2AccessibilityLabel"),
}
