package unnamed

/**
 * What became of the patron's session; the main shell passes each change on to analytics.
 */
enum class SessionStatus {
    LOGGED_IN,
    LOGGED_OUT,
}
