package unnamed

/** A row of the borrowing list. */
sealed interface BorrowingItem

/** How far a section header stands from the row above it. */
enum class SpacingSize { NONE, SMALL, REGULAR, LARGE }

/** A section header's vertical padding. */
enum class PaddingSize { SMALL, REGULAR }

data class BorrowingSpacing(val margin: SpacingSize, val padding: PaddingSize)

/** A section of the borrowing list (checked out, holds, fees ...): its title, its count or sum, and the page it opens. */
data class BorrowingHeaderItem(
    val title: String,
    val value: String?,
    val spacing: BorrowingSpacing,
    val route: WebViewRoute,
) : BorrowingItem

/** One status under a section (overdue, ready for pickup ...): its icon, title, count, an optional note and the page it opens. */
data class BorrowingStatusItem(
    val iconRes: Int,
    val title: String,
    val value: String,
    val subTitle: String?,
    val route: WebViewRoute,
) : BorrowingItem

/** The loaded borrowing list, section by section. */
data class BorrowingSectionsState(val items: List<BorrowingItem>)
