package unnamed

/** Where the members screen goes after a member library is chosen, or the website is asked for. */
enum class ConsortiumDestination {
    ONBOARDING,
    MAIN,
    HOME,
    WEBSITE,
}
