package com.selsanex.core.datamodels

/** The library's self-checkout: how items are read and who may check out. */
data class Checkout(
    val checkoutSettings: CheckoutSettings?,
    val checkoutAccessPolicy: CheckoutAccessPolicy?,
)
