/*
 * Maps each text on the feedback screens to the string key it is looked up by; callers read the
 * key property to fetch the localized text.
 */
package unnamed

/** The feedback screens' texts in the gateway's localized messages. */
enum class FeedbackStringKey(val key: String) {
    INPUT_TITLE("feedbackInputTitle"),
    FEELINGS_MESSAGE("feedbackFeelingsMessage"),
    COMMENT_HINT("feedbackCommentHint"),
    SUBMIT("feedbackSubmit"),
    LIST_TITLE("feedbackListTitle"),
    LIST_SUBTITLE("feedbackListSubtitle"),
    SUCCESS_TITLE("feedbackSuccessTitle"),
    SUCCESS_MESSAGE("feedbackSuccessMessage"),
    SUCCESS_BUTTON("feedbackSuccessButton")
}
