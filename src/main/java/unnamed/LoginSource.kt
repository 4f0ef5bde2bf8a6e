package unnamed

/**
 * Where the sign-in screen was opened from.
 */
enum class LoginSource(val value: String) : Transition {
    FROM_ONBOARDING("fromOnboarding"),
    FROM_LIBRARY_CARDS("fromLibraryCards"),
    FROM_OTHER("fromOther"),
}
