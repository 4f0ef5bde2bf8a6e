package unnamed

/**
 * Where the "no library card" screen was opened from.
 */
enum class NoCardSource(val value: String) : Transition {
    FROM_ONBOARDING("fromOnboarding"),
    FROM_LOGIN("fromLogin"),
}
