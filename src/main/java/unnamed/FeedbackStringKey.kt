package unnamed

/** The feedback screens' texts in the gateway's localized messages. */
enum class FeedbackStringKey(val key: String) {
    INPUT_TITLE("feedbackInputTitle"),
    FEELINGS_MESSAGE("feedbackFeelingsMessage"),
    COMMENT_HINT("feedbackCommentHint"),
    SUBMIT("feedbackSubmit")
}
