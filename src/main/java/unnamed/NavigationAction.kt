package unnamed

/** Where the launcher sends the user: one of the app's screens, or an outside page ([ExternalUrl]). */
interface NavigationAction

/** The launcher's in-app destinations. */
enum class NavigationTarget : NavigationAction {
    ONBOARDING,
    MAIN,
    LIBRARY_MEMBERS,
}
