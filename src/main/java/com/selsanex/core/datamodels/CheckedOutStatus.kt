package com.selsanex.core.datamodels

/** Where a loan stands: overdue, due soon, or just out. */
enum class CheckedOutStatus { OVERDUE, COMING_DUE, OUT }
