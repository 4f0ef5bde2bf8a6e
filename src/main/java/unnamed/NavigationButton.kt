package unnamed

/** The search screen's toolbar navigation button (SearchViewModel.navigationButton). */
enum class NavigationButton {
    BACK
}
