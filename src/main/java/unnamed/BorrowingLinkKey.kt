package unnamed

/** Keys of the borrowing pages' links among the library's localized messages. */
enum class BorrowingLinkKey(val key: String) {
    CHECKED_OUT("checkedOutLink"),
    HISTORY("historyLink"),
    OVERDUE("overdueLink"),
    DUE_SOON("dueSoonLink"),
    READY("readyLink"),
    FEES_OWED("feesLink"),
    HOLDS("holdsLink"),
    IN_TRANSIT("inTransitLink"),
    NOT_YET_AVAILABLE("notYetAvailableLink"),
    OUT("outLink"),
    SUSPENDED("suspendedLink"),
    INTERLIBRARY_LOANS("interlibraryLoansLink"),
    MESSAGES("accountMessagesLink"),
    SUGGESTED_PURCHASES("suggestedPurchasesLink"),
}
