package com.selsanex.core.datamodels

/** The counts the home screen shows for the account. */
data class AccountStatus(
    var overdue: Int = 0,
    var dueSoon: Int = 0,
    var ready: Int = 0,
    var feeOwed: Double = 0.0,
)
