package unnamed;

public enum NavigationDirection {
    FIRST_PAGE,
    BACK,
    FORWARD,
    FRESH_QUERY
}
