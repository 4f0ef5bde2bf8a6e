package unnamed

/** The app's own analytics events, by their GA4 event name. */
enum class AnalyticsEvent(val eventName: String) {
    ACTION_SHEET_OPENED("action_sheet_opened")
}
