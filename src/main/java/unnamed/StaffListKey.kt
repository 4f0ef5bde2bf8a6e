package unnamed

/** Key of a staff list's page link among the library's localized messages. */
enum class StaffListKey(val key: String) {
    STAFF_LIST_SELECTED("staffListLink"),
}
