package com.selsanex.core.datamodels

/** Checks out the item with [barcode] on the account [accountId] (a path parameter, not sent). */
data class CheckoutRequest(
    @Transient val accountId: Long,
    val barcode: String,
)
