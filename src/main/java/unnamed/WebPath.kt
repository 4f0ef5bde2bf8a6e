package unnamed

/** Pages of the library's website that the web view treats specially, by their path. */
enum class WebPath(val path: String) {
    ACCOUNT_SETTINGS("/account"),
    UPCOMING_EVENTS("/events/mine"),
}
