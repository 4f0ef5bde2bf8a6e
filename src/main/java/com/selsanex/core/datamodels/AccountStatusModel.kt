/*
 * Converts borrowing summaries into counts of overdue, due-soon and ready-for-pickup items, plus
 * the total fines owed.
 */
package com.selsanex.core.datamodels

data class AccountStatusModel(
    val borrowing: Borrowing?
) : Mappable<AccountStatus> {
    override fun isValid(): Boolean {
        return borrowing?.summaries != null
    }

    override fun mapToData(): AccountStatus {
        return AccountStatus().apply {
            // Without summaries, the returned status keeps the AccountStatus defaults. Any missing
            // inner level falls back to 0 or 0.0.
            if (isValid()) {
                overdue = borrowing?.summaries?.checkedOut?.status?.overdue?.totalCount() ?: 0
                dueSoon = borrowing?.summaries?.checkedOut?.status?.dueSoon?.totalCount() ?: 0
                ready = borrowing?.summaries?.holds?.status?.readyForPickUp?.totalCount() ?: 0
                feeOwed = borrowing?.summaries?.fines?.totalFines ?: 0.0
            }
        }
    }
}
