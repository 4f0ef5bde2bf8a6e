package unnamed

/** What the preferred-location sheet does with the branch chosen in it; passed in its "action" argument. */
enum class LocationAction {
    ADD,
    EDIT,
    DELETE,
}
