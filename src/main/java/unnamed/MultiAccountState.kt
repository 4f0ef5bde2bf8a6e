package unnamed

/**
 * Whether the multiple-accounts feature was on when last seen, so that switching it off can be
 * noticed.
 */
enum class MultiAccountState {
    ENABLED,
    DISABLED,
}
