package unnamed

/**
 * The notification channel groups: one per push preference section of the library's settings
 * (its name is the id), and OTHER for pushes of no section.
 */
enum class NotificationChannelGroupType(val id: String, val groupName: String) {
    BORROWING("borrowing", "borrowing"),
    LIBRARY_CARD("library_card", "library_card"),
    AUTO_RENEWAL("auto_renewal", "auto_renewal"),
    OTHER("other", "other")
}
