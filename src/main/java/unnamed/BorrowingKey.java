/*
 * Lists the borrowing-screen text entries. Each constant carries the lookup key string given to
 * its constructor, and getKey returns that string. The constants cover the screen title, the
 * section headers, checked-out and hold statuses, and the next due date.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BorrowingKey {

    BORROWING_TITLE("borrowing"),
    HEADER_CHECKED_OUT("borrowingHeaderCheckedOut"),
    HEADER_HOLD("borrowingHeaderHold"),
    HEADER_BORROWING_HISTORY("borrowingHeaderBorrowingHistory"),
    HEADER_FEES("borrowingHeaderFees"),
    HEADER_INTERLIBRARY_LOAN_REQUESTS("borrowingHeaderInterlibraryLoanRequests"),
    HEADER_MESSAGES("borrowingHeaderMessages"),
    HEADER_SUGGESTED_PURCHASES("borrowingHeaderSuggestedPurchases"),
    CHECKED_OUT_STATUS_COMING_DUE("borrowingCheckedOutStatusComingDue"),
    CHECKED_OUT_STATUS_OUT("borrowingCheckedOutStatusOut"),
    CHECKED_OUT_STATUS_OVERDUE("borrowingCheckedOutStatusOverdue"),
    HOLD_STATUS_READY_FOR_PICKUP("borrowingHoldStatusReadyForPickUp"),
    HOLD_STATUS_READY_FOR_IN_TRANSIT("borrowingHoldStatusInTransit"),
    HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE("borrowingHoldStatusNotYetAvailable"),
    HOLD_STATUS_READY_FOR_SUSPENDED("borrowingHoldStatusSuspended"),
    NEXT_DUE_DATE("borrowingNextDueDate");

    BorrowingKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    private final String key;
    /**
     * Kotlin's entries list over values(), built once when the enum class initializes.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
