package unnamed

/** Keys of the shelves' page links among the library's localized messages. */
enum class ShelfKey(val key: String) {
    SHELVES("shelvesLink"),
    FOR_LATER_SHELVES_LINK("forLaterShelfLink"),
    IN_PROGRESS_SHELVES_LINK("inProgressShelfLink"),
    COMPLETED_SHELVES_LINK("completedShelfLink"),
}
