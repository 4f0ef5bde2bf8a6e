/*
 * Builds the dashboard's borrowing list from the account's borrowing summary. It first marks the
 * borrowing state as loading, unless a list is already shown, and then fetches the summary. A
 * checked-out section and a holds section each get a header and status rows, followed by headers
 * for history, fees, interlibrary loans, messages and suggested purchases. On success the combined
 * list is published as a loaded state. On error an empty state with a message and a refresh button
 * replaces it, and the render is tracked as finished.
 */
package unnamed

import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.CheckedOut
import com.selsanex.core.datamodels.CheckedOutStatus
import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.text.NumberFormat
import java.util.Locale

/**
 * Loads, parses and loads into DashboardViewModel's LoadState data for:
 * - checked out
 * - holds
 * - history
 * - fees
 * - ill
 * - messages
 * - suggested purchases
 *
 */
class BorrowingSectionsLoader(private val dashboard: DashboardViewModel) {
    /**
     * Called as loader(). The caller suspends only during the fetch, then the state is set once
     * with no retry; outcomes other than success or error leave whatever state was set before the
     * fetch.
     */
    suspend operator fun invoke() {
        val localizedContext = dashboard.stringsDataSource

        val borrowingState = dashboard.borrowingState

        // A list already on screen is kept while it reloads; any other earlier state is replaced
        // by LoadingState.
        if (borrowingState.value !is LoadedState) {
            borrowingState.value = LoadingState
        }

        // The call relies on dashboardManager being a WebContentRepositoryImpl; any other type
        // makes this cast throw ClassCastException before the state changes again.
        val outcome = (dashboard.dashboardManager as WebContentRepositoryImpl).fetchBorrowing(dashboard.sharedPreferenceStorage.getAccountId())

        when(outcome) {
            is Outcome.Success -> {
                val dataModelFactory = dashboard.listDataModelFactory
                val featureFlags = dataModelFactory.featureFlags

                // Every summary below is reached through nullable chains, so a missing borrowing
                // block gives sections with no rows and a total of 0 instead of failing.
                val accountStatusModel = outcome.value as AccountStatusModel
                val checkedOutSummary: CheckedOut? =
                    accountStatusModel.borrowing?.summaries?.checkedOut
                val checkedOutStatus = checkedOutSummary?.status
                // Rows are built only when a checked-out status exists; otherwise the list is
                // empty, which also changes the header padding and the holds spacing below.
                val checkedOutListings = checkedOutStatus?.let {
                    // The next due date is only shown on the status matching the next due item.
                    val nextDueText = checkedOutSummary?.nextDue?.let { nextDue ->
                        val date = nextDue.date
                        // Falls back to the device default locale when the provider gives none.
                        // The due date is reparsed from yyyy-MM-dd into the MMM d pattern, an
                        // abbreviated month and day, for that locale.
                        val locale = dataModelFactory.localeProvider.getLocale() ?: Locale.getDefault()
                        dataModelFactory.localizedContext.getFormattedString(
                            BorrowingKey.NEXT_DUE_DATE.key,
                            hashMapOf(
                                "date" to formatDate(
                                    date,
                                    "yyyy-MM-dd",
                                    "MMM d",
                                    locale,
                                ),
                            ),
                        )
                    }
                    // Chooses which single row carries the due-date text; for example, when the
                    // next due item is COMING_DUE only the due-soon row gets it, and the overdue
                    // and out rows get null.
                    val nextDueStatus = checkedOutSummary?.nextDue?.status
                    // listOfNotNull drops any row createStatusItem returns as null, so the section
                    // holds zero to three rows, in the order overdue, due soon, out.
                    listOfNotNull(
                        dataModelFactory.createStatusItem(
                            bibStatus = checkedOutStatus.overdue,
                            iconRes = DrawableIds.ic_status_overdue,
                            BorrowingKey.CHECKED_OUT_STATUS_OVERDUE,
                            navigationFlow = NavigationFlow.BORROWING_OVERDUE,
                            secondaryText = nextDueText.takeIf { nextDueStatus == CheckedOutStatus.OVERDUE },
                        ),
                        dataModelFactory.createStatusItem(
                            bibStatus = checkedOutStatus.dueSoon,
                            iconRes = DrawableIds.ic_status_calendar,
                            BorrowingKey.CHECKED_OUT_STATUS_COMING_DUE,
                            navigationFlow = NavigationFlow.BORROWING_DUE_SOON,
                            secondaryText = nextDueText.takeIf { nextDueStatus == CheckedOutStatus.COMING_DUE },
                        ),
                        dataModelFactory.createStatusItem(
                            bibStatus = checkedOutStatus.out,
                            iconRes = DrawableIds.ic_status_calendar,
                            BorrowingKey.CHECKED_OUT_STATUS_OUT,
                            navigationFlow = NavigationFlow.BORROWING_OUT,
                            secondaryText = nextDueText.takeIf { nextDueStatus == CheckedOutStatus.OUT },
                        ),
                    )
                } ?: emptyList()

                // The subtext is the checked-out total, or "0" when the summary or total is
                // missing. Top spacing is NONE as this header opens the list, and bottom padding
                // is SMALL when rows follow and REGULAR when it stands alone.
                val checkedOutHeader = dataModelFactory.createHeader(
                    BorrowingKey.HEADER_CHECKED_OUT,
                    spacing = BorrowingSpacing(
                        SpacingSize.NONE,
                        if (checkedOutListings.isNotEmpty()) {
                            PaddingSize.SMALL
                        } else {
                            PaddingSize.REGULAR
                        },
                    ),
                    subtext = (checkedOutSummary?.total ?: 0).toString(),
                    navigationFlow = NavigationFlow.BORROWING_CHECKED_OUT,
                )

                // Each section is its header followed by its rows, so it is never empty even with
                // no rows.
                val checkedOutSection = listOf(checkedOutHeader) + checkedOutListings

                val holdsSummary = accountStatusModel.borrowing?.summaries?.holds
                val holdsStatus = holdsSummary?.status
                // Same pattern as checked-out, with up to four rows (ready, in transit, not yet
                // available, suspended) and no secondary text on any of them.
                val holdsListings = holdsStatus?.let {
                    listOfNotNull(
                        dataModelFactory.createStatusItem(
                            bibStatus = holdsStatus.readyForPickUp,
                            iconRes = DrawableIds.ic_status_checkmark,
                            BorrowingKey.HOLD_STATUS_READY_FOR_PICKUP,
                            navigationFlow = NavigationFlow.BORROWING_READY,
                            secondaryText = null,
                        ),
                        dataModelFactory.createStatusItem(
                            bibStatus = holdsStatus.inTransit,
                            iconRes = DrawableIds.ic_status_intransit,
                            BorrowingKey.HOLD_STATUS_READY_FOR_IN_TRANSIT,
                            navigationFlow = NavigationFlow.BORROWING_IN_TRANSIT,
                            secondaryText = null,
                        ),
                        dataModelFactory.createStatusItem(
                            bibStatus = holdsStatus.notYetAvailable,
                            iconRes = DrawableIds.ic_status_notready,
                            BorrowingKey.HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE,
                            navigationFlow = NavigationFlow.BORROWING_NOT_YET_AVAILABLE,
                            secondaryText = null,
                        ),
                        dataModelFactory.createStatusItem(
                            bibStatus = holdsStatus.suspended,
                            iconRes = DrawableIds.ic_status_paused,
                            BorrowingKey.HOLD_STATUS_READY_FOR_SUSPENDED,
                            navigationFlow = NavigationFlow.BORROWING_SUSPENDED,
                            secondaryText = null,
                        ),
                    )
                } ?: emptyList()

                // Top spacing is REGULAR only when checked-out rows sit above it; with none, this
                // header follows the checked-out header directly with NONE. The subtext counts
                // totalOperative, not total.
                val holdsHeader = dataModelFactory.createHeader(
                    BorrowingKey.HEADER_HOLD,
                    spacing = BorrowingSpacing(
                        if (checkedOutListings.isNotEmpty()) SpacingSize.REGULAR else SpacingSize.NONE,
                        if (holdsListings.isNotEmpty()) {
                            PaddingSize.SMALL
                        } else {
                            PaddingSize.REGULAR
                        },
                    ),
                    subtext = (holdsSummary?.totalOperative ?: 0).toString(),
                    navigationFlow = NavigationFlow.BORROWING_HOLDS,
                )

                val holdsSection = listOf(holdsHeader) + holdsListings

                // The fees header is always included, and each other header only when its feature
                // flag is on. Fees subtext is the fines total formatted as US currency, e.g. 3.5
                // becomes "$3.50", or null without a total; the interlibrary subtext is its total
                // as text or null.
                val optionalSections = listOfNotNull(
                    dataModelFactory.createHeader(
                        BorrowingKey.HEADER_BORROWING_HISTORY,
                        navigationFlow = NavigationFlow.BORROWING_HISTORY,
                    ).takeIf { featureFlags.isEnabled(LibraryFeature.BORROWING_HISTORY) },
                    dataModelFactory.createHeader(
                        BorrowingKey.HEADER_FEES,
                        navigationFlow = NavigationFlow.BORROWING_FEE_OWED,
                        subtext = accountStatusModel.borrowing?.summaries?.fines?.totalFines?.let { number ->
                            NumberFormat.getCurrencyInstance(Locale.US).format(number)
                        },
                    ),
                    dataModelFactory.createHeader(
                        BorrowingKey.HEADER_INTERLIBRARY_LOAN_REQUESTS,
                        navigationFlow = NavigationFlow.BORROWING_INTERLIBRARY_LOANS,
                        subtext = accountStatusModel.borrowing?.summaries?.interlibraryLoans?.total?.toString(),
                    ).takeIf { featureFlags.isEnabled(LibraryFeature.INTERLIBRARY_LOANS) },
                    dataModelFactory.createHeader(
                        BorrowingKey.HEADER_MESSAGES,
                        navigationFlow = NavigationFlow.BORROWING_MESSAGES,
                    ).takeIf { featureFlags.isEnabled(LibraryFeature.ACCOUNT_MESSAGES) },
                    dataModelFactory.createHeader(
                        BorrowingKey.HEADER_SUGGESTED_PURCHASES,
                        navigationFlow = NavigationFlow.BORROWING_SUGGESTED_PURCHASES,
                    ).takeIf { featureFlags.isEnabled(LibraryFeature.SUGGESTED_PURCHASES) },
                ).mapIndexed { index, borrowingHeaderItem ->
                    if (index == 0) {
                        // Only the first remaining optional header gets top spacing LARGE when
                        // holds rows exist above, else NONE, keeping its own padding. Because fees
                        // is always present, index 0 is the history header when that flag is on
                        // and the fees header otherwise.
                        borrowingHeaderItem.copy(
                            spacing = BorrowingSpacing(
                                if (holdsListings.isNotEmpty()) SpacingSize.LARGE else SpacingSize.NONE,
                                borrowingHeaderItem.spacing.padding,
                            ),
                        )
                    } else {
                        // Later headers keep the spacing createHeader gave them.
                        borrowingHeaderItem
                    }
                }

                // Order on screen: checked-out section, holds section, optional headers.
                val data =
                    checkedOutSection + holdsSection + optionalSections

                // Replaces any earlier state, including a list kept during the reload, with the
                // fresh one.
                borrowingState.value = LoadedState(BorrowingSectionsState(data))
            }
            is Outcome.Error -> {
                val error = outcome.value
                // The gateway's error says which message key to show; a refresh button offers to
                // load again.
                val message = localizedContext.getString(error.toString())
                val image = DrawableIds.ic_error_alert
                val btnText: String? = localizedContext.getString(StringKey.REFRESH_BUTTON.key)

                // The error state replaces even a list that was already shown.
                borrowingState.value = EmptyLoadState(
                    message = message,
                    icon = image,
                    buttonText = btnText,
                )
                // Only this error path records the finished render here; the success path makes no
                // trackRender call in this method.
                dashboard.trackRender(LifecycleState.FINISH)
            }
            else -> Unit
        }
    }
}
