package com.selsanex.core.datamodels

/** A row of the checked-out list: the title and when it is due back. */
data class CheckedOutDisplayItem(val title: String?, val dueDate: String?)
